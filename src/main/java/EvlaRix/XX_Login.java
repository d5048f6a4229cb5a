/*
 * Starts the vivo login flow from the current activity when Unity asks. This class sends no result
 * back to Unity, and it neither fills nor reads the account fields it declares.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

public class XX_Login extends SDKStateBase {

    //BILIBILI账号渠道
    int GTLoginType;
    //Token
    String Token;
    //appchannelid
    String ChannelID;
    //appuser id
    String UserID;
    //sessionId
    String SessionID;
    //总耗时
    double LastupdateSession;
    //用户ID
    String SocialId;
    String PlayerName;
    String UserEmail;
    // 是否成年
    Boolean Adult;
    //OAuthen
    String Oauthen;

    public XX_Login(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_Login.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }
        System.out.println("xcprint-SDK登录-");
        // Only opens the login flow; the login outcome is not handled by this method.
        VivoUnionSDK.login(UnityPlayer.currentActivity);
    }
}
