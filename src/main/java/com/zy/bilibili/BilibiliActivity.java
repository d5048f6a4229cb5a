/*
 * Connects Unity and the vivo SDK in both directions. Unity's JSON strings are parsed and handed
 * to an XXSDKManager created in onCreate. Replies return through two static senders that target
 * one fixed game object. Login, logout and login-cancel results come from the account callback
 * registered in onCreate, not from the operation classes.
 */
package com.zy.bilibili;

import EvlaRix.XXSDKManager;
import SDKBase.SDKResultData;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏主Activity：Unity通过RecvMsgFromUnity发来SDK操作，结果经UnitySendMessage回到Unity。
 */
public class BilibiliActivity extends UnityPlayerActivity {
    //Unity中接收SDK消息的物体与方法
    public static final String UNITY_GAME_OBJECT = "SDKManager";
    public static final String UNITY_SDK_MSG_METHOD = "RecvSDKMsg";
    public static final String UNITY_EXCEPTION_METHOD = "RecvException";

    /**
     * Set in onCreate; RecvMsgFromUnity and the lifecycle forwards use it without a check, so they
     * need onCreate to have run.
     */
    XXSDKManager mSdkManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSdkManager = new XXSDKManager();
        //登录、切换账号的结果由账号回调发给Unity
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                SendAccountResult(enSDKOperateType.EnOperateType_XX_Login, enSDKOperateResult.enOperateResult_OK, openId, authToken, name);
            }

            @Override
            public void onVivoAccountLogout(int requestCode) {
                // A logout is reported as a successful EnOperateType_XX_SwitchAccount result with
                // empty account fields, not as a login failure.
                SendAccountResult(enSDKOperateType.EnOperateType_XX_SwitchAccount, enSDKOperateResult.enOperateResult_OK, "", "", "");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // A cancelled login is the only Fail produced here. It reuses the login type, so
                // Unity receives it as its login reply.
                SendAccountResult(enSDKOperateType.EnOperateType_XX_Login, enSDKOperateResult.enOperateResult_Fail, "", "", "");
            }
        });
    }

    private static void SendAccountResult(enSDKOperateType type, enSDKOperateResult result, String openId, String authToken, String name) {
        // openId fills two slots, which the tests read back as ChannelUID and UserID. authToken
        // becomes ChannelToken and name becomes ChannelUName. The JSON object is empty because
        // account replies carry no extra data.
        SDKResultData msdkResultData = new SDKResultData(type, result, new JSONObject(), openId, "", "", openId, authToken, name);
        System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
        SendSDKMsg2Unity(msdkResultData.GetJson());
    }

    /**
     * 由Unity调用，json中的enSDKOperateType为操作类型的Java常量名
     */
    public void RecvMsgFromUnity(String json) {
        try {
            mSdkManager.RecvMsgFromUnity(new JSONObject(json));
        } catch (JSONException e) {
            SendException2Unity("BilibiliActivity.RecvMsgFromUnity,消息不是JSON:" + json);
        }
    }

    public static void SendSDKMsg2Unity(String msg) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_SDK_MSG_METHOD, msg);
    }

    public static void SendException2Unity(String msg) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_EXCEPTION_METHOD, msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mSdkManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSdkManager.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSdkManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSdkManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSdkManager.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSdkManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSdkManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSdkManager.onDestroy();
    }
}
