/*
 * Acts as Unity against a real BilibiliActivity under Robolectric. Each test sends JSON to
 * RecvMsgFromUnity, then reads what the stub UnityPlayer logged under the tag Unity and what the
 * stub SDK logged under the tag VivoUnionSDK. setUp clears the log after the activity starts,
 * which drops onCreate's registerAccountCallback entry, so index 0 is the first reply to the
 * test's own message. The stub SDK's dialogs are answered by clicking their buttons and then
 * idling the main looper.
 */
package com.zy.bilibili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BilibiliActivityTest {
    /**
     * This is the prefix the stub UnityPlayer writes before each message: object, a dot, the
     * method, then a space. result() strips it to reach the JSON.
     */
    private static final String TO_SDK_MSG = BilibiliActivity.UNITY_GAME_OBJECT + "." + BilibiliActivity.UNITY_SDK_MSG_METHOD + " ";
    private static final String TO_EXCEPTION = BilibiliActivity.UNITY_GAME_OBJECT + "." + BilibiliActivity.UNITY_EXCEPTION_METHOD + " ";

    private BilibiliActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BilibiliActivity.class).setup().get();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // payResult in the stub SDK is static, so it is reset to cancel here; otherwise a later
        // test's first recharge would succeed.
        VivoUnionSDK.setTestPayResult(VivoConstants.PAYMENT_RESULT_CODE_CANCEL);
    }

    private void send(String type, String keys) {
        // keys must be empty or begin with a comma, because it is appended after the type field
        // inside the braces. For example, type X with keys ,"a":1 gives
        // {"enSDKOperateType":"X","a":1}.
        activity.RecvMsgFromUnity("{\"enSDKOperateType\":\"" + type + "\"" + keys + "}");
    }

    /** What reached Unity, in order. */
    private List<String> unity() {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    private JSONObject result(int i) throws Exception {
        String msg = unity().get(i);
        assertTrue(msg, msg.startsWith(TO_SDK_MSG));
        return new JSONObject(msg.substring(TO_SDK_MSG.length()));
    }

    private String sdk() {
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VivoUnionSDK")) {
            calls.append(item.msg).append('\n');
        }
        return calls.toString();
    }

    @Test
    public void startAndNewUserSendNothing() {
        // Start and NewUser are accepted but give Unity no reply.
        send("EnOperateType_XX_Start", "");
        send("EnOperateType_XX_NewUser", "");
        assertEquals(new ArrayList<String>(), unity());
    }

    @Test
    public void initReportsOkWithAndWithoutServerId() throws Exception {
        send("EnOperateType_XX_Init", ",\"ServerID\":\"7\"");
        send("EnOperateType_XX_Init", "");
        // With and without ServerID, the reply is type 1 with result 1 (OK), so ServerID is
        // optional for init.
        assertEquals(2, unity().size());
        for (int i = 0; i < 2; i++) {
            assertEquals(1, result(i).getInt("enSDKOperateType"));
            assertEquals(1, result(i).getInt("enSDKOperateResult"));
        }
        assertTrue(sdk(), sdk().contains("initSdk appId=" + EvlaRix.XX_Init.APP_ID));
    }

    @Test
    public void userInfoReportsTheRole() {
        send("EnOperateType_XX_UserInfo", ",\"RoleId\":\"r1\",\"RoleName\":\"Ann\",\"RoleLevel\":\"12\",\"ServerID\":\"s3\",\"ServerName\":\"East\"");
        assertEquals(new ArrayList<String>(), unity());
        assertTrue(sdk(), sdk().contains("roleId=r1 roleLevel=12 roleName=Ann serverId=s3 serverName=East"));
    }

    @Test
    public void rechargeUnpaidFailsAndPaidSucceeds() throws Exception {
        String order = ",\"order_no\":\"A100\",\"ProductName\":\"Gems\",\"ProductDesc\":\"60 gems\",\"Amount\":600,\"Signature\":\"sig\",\"UserID\":\"u1\"";
        send("EnOperateType_XX_Recharge", order);
        // The first recharge runs with the default cancel result and the second with success, so
        // the same order gives Fail (2) and then OK (1).
        VivoUnionSDK.setTestPayResult(VivoConstants.PAYMENT_RESULT_CODE_SUCCESS);
        send("EnOperateType_XX_Recharge", order);

        JSONObject unpaid = result(0);
        assertEquals(6, unpaid.getInt("enSDKOperateType"));
        assertEquals(2, unpaid.getInt("enSDKOperateResult"));
        JSONObject sdkResult = new JSONObject(unpaid.getString("sdkResult"));
        assertEquals("A100", sdkResult.getString("order_no"));
        assertEquals(VivoConstants.PAYMENT_RESULT_CODE_CANCEL, sdkResult.getInt("code"));
        assertEquals(1, result(1).getInt("enSDKOperateResult"));
        // Amount is sent as the number 600, and the SDK log shows orderAmount=600, so the numeric
        // value reaches payV2 as text.
        assertTrue(sdk(), sdk().contains("orderAmount=600 vivoSignature=sig extUid=u1"));
    }

    @Test
    public void exitCancelKeepsTheActivityRunning() {
        send("EnOperateType_XX_ExitGame", "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the click's callback run before the check. Cancelling the
        // exit must leave the activity unfinished.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void customEventOperatesReachTheSdk() throws Exception {
        send("EnOperateType_XX_CustomEvent", ",\"operate\":\"1\"");
        send("EnOperateType_XX_CustomEvent", ",\"operate\":\"3\",\"RoleId\":\"r9\"");
        send("EnOperateType_XX_CustomEvent", ",\"operate\":4,\"order_no\":\"A7\"");
        // Operates 1, 3 and 4 only call the SDK, in that order: a forum jump, a missed-order query
        // with RoleId, and an order-complete report for one order. operate works whether it
        // arrives as a string or as a number.
        assertEquals("jumpTo FORUM\nqueryMissOrderResult roleId=r9\nreportOrderComplete [A7] false\n", sdk());
        assertEquals(new ArrayList<String>(), unity());

        send("EnOperateType_XX_CustomEvent", ",\"operate\":\"5\"");
        // Operate 5 produces two Unity replies. The first is type 9, echoes operate 5 and has
        // result 0; the second has result 1.
        assertEquals(9, result(0).getInt("enSDKOperateType"));
        JSONObject enabled = new JSONObject(result(0).getString("sdkResult"));
        assertEquals(5, enabled.getInt("operate"));
        assertEquals(0, enabled.getInt("result"));
        assertEquals(1, new JSONObject(result(1).getString("sdkResult")).getInt("result"));
    }

    /** Answers the SDK's login dialog: a name and Login, or Cancel when name is null. */
    private void answerLogin(String name) {
        // Uses the latest dialog, so it must follow the send that opened the login. In the stub,
        // an empty name counts as Cancel.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (name != null) {
            ((EditText) shadowOf(dialog).getView()).setText(name);
        }
        dialog.getButton(name != null ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginWithANameGivesOkWithTheAccount() throws Exception {
        send("EnOperateType_XX_Login", "");
        answerLogin("ann");
        // Reads the last Unity message, so earlier replies do not matter. ChannelUID must equal
        // UserID because both come from openId.
        JSONObject login = result(unity().size() - 1);
        assertEquals(2, login.getInt("enSDKOperateType"));
        assertEquals(1, login.getInt("enSDKOperateResult"));
        assertEquals("ann", login.getString("ChannelUName"));
        assertFalse(login.getString("ChannelUID").isEmpty());
        assertEquals(login.getString("ChannelUID"), login.getString("UserID"));
        assertFalse(login.getString("ChannelToken").isEmpty());
    }

    @Test
    public void loginCancelGivesFail() throws Exception {
        send("EnOperateType_XX_Login", "");
        answerLogin(null);
        assertEquals(1, unity().size());
        assertEquals(2, result(0).getInt("enSDKOperateType"));
        assertEquals(2, result(0).getInt("enSDKOperateResult"));
    }

    @Test
    public void switchAccountLogsOutThenLogsTheNewAccountIn() throws Exception {
        send("EnOperateType_XX_Login", "");
        answerLogin("ann");
        JSONObject ann = result(unity().size() - 1);
        // Clearing after Ann's login makes the switch replies start at index 0. First comes a
        // logout as type 4 with OK, then Bob's login as type 2 with a different ChannelUID.
        ShadowLog.clear();
        send("EnOperateType_XX_SwitchAccount", "");
        answerLogin("bob");
        assertEquals(2, unity().size());
        assertEquals(4, result(0).getInt("enSDKOperateType"));
        assertEquals(1, result(0).getInt("enSDKOperateResult"));
        JSONObject bob = result(1);
        assertEquals(2, bob.getInt("enSDKOperateType"));
        assertEquals("bob", bob.getString("ChannelUName"));
        assertFalse(bob.getString("ChannelUID").equals(ann.getString("ChannelUID")));
    }

    @Test
    public void endShowLoginAndNonJsonReachUnityAsExceptions() {
        send("EnOperateType_XX_End", "");
        send("EnOperateType_XX_ShowLogin", "");
        activity.RecvMsgFromUnity("not json");
        List<String> msgs = unity();
        // End (10) and ShowLogin (5) are each answered with an exception naming their numeric
        // type. The non-JSON text gives a third exception, and nothing else reaches Unity.
        assertEquals(TO_EXCEPTION + "GTSDKManager.RecvMsgFromUnity,不存在sdkOperateType:10", msgs.get(0));
        assertEquals(TO_EXCEPTION + "GTSDKManager.RecvMsgFromUnity,不存在sdkOperateType:5", msgs.get(1));
        assertTrue(msgs.get(2), msgs.get(2).startsWith(TO_EXCEPTION));
        assertEquals(3, msgs.size());
    }
}
