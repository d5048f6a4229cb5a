// Stand-in for the vivo union SDK (a sign-in and billing service, not rebuilt): only what the project calls.
// Each call is logged under the tag "VivoUnionSDK" with the values it got. Nothing is ever paid:
// payV2 answers PAYMENT_RESULT_CODE_CANCEL unless a test calls setTestPayResult. login asks for an
// account name; its openId stays the same for the name, its authToken is new each time.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static int payResult = VivoConstants.PAYMENT_RESULT_CODE_CANCEL;
    private static VivoAccountCallback accountCallback;
    private static String signedIn;

    /** For tests only: the code that payV2 answers from now on. */
    public static void setTestPayResult(int resultCode) {
        payResult = resultCode;
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug + " passPrivacy=" + configInfo.passPrivacy);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        Log.i(TAG, "registerAccountCallback");
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login");
        final EditText name = new EditText(activity);
        name.setHint("Account name");
        new AlertDialog.Builder(activity)
                .setTitle("Login")
                .setView(name)
                .setPositiveButton("Login", (dialog, which) -> loggedIn(name.getText().toString().trim()))
                .setNegativeButton("Cancel", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
                .setCancelable(false)
                .show();
    }

    private static void loggedIn(String name) {
        if (name.isEmpty()) {
            accountCallback.onVivoAccountLoginCancel();
            return;
        }
        if (signedIn != null) {
            accountCallback.onVivoAccountLogout(0);
        }
        signedIn = name;
        String openId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
        accountCallback.onVivoAccountLogin(name, openId, UUID.randomUUID().toString());
    }

    public static void reportRoleInfo(VivoRoleInfo role) {
        Log.i(TAG, "reportRoleInfo roleId=" + role.roleId + " roleLevel=" + role.roleLevel + " roleName=" + role.roleName
                + " serverId=" + role.serverId + " serverName=" + role.serverName);
    }

    public static void payV2(Activity activity, VivoPayInfo pay, VivoPayCallback callback) {
        Log.i(TAG, "payV2 appId=" + pay.appId + " cpOrderNo=" + pay.cpOrderNo + " productName=" + pay.productName
                + " productDesc=" + pay.productDesc + " orderAmount=" + pay.orderAmount + " vivoSignature=" + pay.vivoSignature
                + " extUid=" + pay.extUid + " -> " + payResult);
        callback.onVivoPayResult(payResult, new OrderResultInfo(pay.cpOrderNo));
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        Log.i(TAG, "exit");
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        Log.i(TAG, "jumpTo " + type);
    }

    public static void queryMissOrderResult(String roleId) {
        Log.i(TAG, "queryMissOrderResult roleId=" + roleId);
    }

    public static void reportOrderComplete(List<String> orderNos, boolean multiple) {
        Log.i(TAG, "reportOrderComplete " + orderNos + " " + multiple);
    }

    /** The secretary is on, with no unread messages. */
    public static void registerSecretaryHandler(Activity activity, SecretaryHandler handler) {
        Log.i(TAG, "registerSecretaryHandler");
        handler.onSecretaryEnable(true, 0);
        handler.onMessageCountChanged(0);
    }
}
