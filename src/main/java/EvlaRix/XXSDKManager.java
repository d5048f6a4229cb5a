/*
 * Routes each request from Unity to an SDK state object. The constructor builds an array as long
 * as the End operate type's index and puts each state at its operate type's index.
 * RecvMsgFromUnity turns the message's enSDKOperateType name into that index and hands the whole
 * JSON to that state on the Android UI thread. Each state keeps a reference back to this manager.
 */
package EvlaRix;

import SDKBase.JSONUtil;
import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.enSDKOperateType;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

public class XXSDKManager extends SDKManagerBase {
    public boolean isinit = false;

    public XXSDKManager(){
        super();

        // With End at index 10 the array has slots 0 to 9; slot 5 (ShowLogin) is never filled and
        // stays null.
        arrSdkStateBases = new SDKStateBase[enSDKOperateType.EnOperateType_XX_End.getIndex()];
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_Start.getIndex()] = new XX_LaunchInit(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_Init.getIndex()] = new XX_Init(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_Login.getIndex()] = new XX_Login(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_UserInfo.getIndex()] = new XX_SendUserInfo(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_ExitGame.getIndex()] = new XX_ExitGame(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_Recharge.getIndex()] = new XX_Recharge(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_NewUser.getIndex()] = new XX_NewUser(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_SwitchAccount.getIndex()] = new XX_SwitchAccount(this);
        arrSdkStateBases[enSDKOperateType.EnOperateType_XX_CustomEvent.getIndex()] = new XX_CustomEvent(this);
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        // The field must hold an enum constant name exactly as declared, such as
        // EnOperateType_XX_Login, which gives index 2.
        final int operateTypeInt = Enum.valueOf(enSDKOperateType.class, JSONUtil.getString(theJsonMsg,"enSDKOperateType")).getIndex();
        // Bounds check before indexing into the state array; anything outside it, or a slot with
        // no state (ShowLogin), is reported to Unity instead.
        if (0 <= operateTypeInt && operateTypeInt < arrSdkStateBases.length && arrSdkStateBases[operateTypeInt] != null) {
            //实现runOnUiThread的匿名内部类
            //由unity触发SDK事件，都在UI主线程中实现。
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Runs later on the UI thread, so the state handles the message after this
                    // method has already returned.
                    arrSdkStateBases[operateTypeInt].RecvMsgFromUnity(theJsonMsg);
                }
            });
        } else {
            BilibiliActivity.SendException2Unity("GTSDKManager.RecvMsgFromUnity,不存在sdkOperateType:" + operateTypeInt);
        }
    }

    /**
     * The lifecycle hooks from here on do nothing for this channel.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
