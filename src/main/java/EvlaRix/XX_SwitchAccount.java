/*
 * Answers Unity's switch-account request by reopening the vivo login and returning at once. This
 * relies on the account callback registered in BilibiliActivity.onCreate to report the outcome.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

/**
 * 切换账号：重新打开SDK登录，旧账号的登出与新账号的登录结果由Activity的账号回调发给Unity。
 */
public class XX_SwitchAccount extends SDKStateBase {

    public XX_SwitchAccount(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        // Without a manager the login dialog never opens, and Unity gets only the exception.
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_SwitchAccount.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }
        System.out.println("xcprint-SDK切换账号-");
        VivoUnionSDK.login(UnityPlayer.currentActivity);
    }
}
