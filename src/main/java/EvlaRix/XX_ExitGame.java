/*
 * Handles Unity's exit request by asking the vivo SDK to show its exit confirmation over the
 * current activity. Nothing is sent back to Unity, and with no current activity the request is
 * ignored.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

/**
 * 退出游戏
 */
public class XX_ExitGame extends SDKStateBase {
    public XX_ExitGame(SDKManagerBase mSdkManager) {
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        //unity退出
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity("MoreFun_Login.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }

        // 退出游戏
        if (UnityPlayer.currentActivity != null) {
            VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    //用户确认退出，此时需要进行游戏的相关退出操作

                    UnityPlayer.currentActivity.finish();
                    // finish() alone would only close the activity; System.exit(0) also ends the
                    // process right away.
                    System.exit(0);
                }

                // Cancelling leaves the game running with no notice to Unity.
                @Override
                public void onExitCancel() {
                    //用户选择取消，游戏继续
                }
            });


        }

    }
}
