/*
 * Accepts Unity's NewUser message and reports an exception to Unity if no manager is set;
 * otherwise it takes no action.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

public class XX_NewUser extends SDKStateBase {

    public XX_NewUser(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_Login.RecvMsgFromUnity,SDK管理器为NULL");
        }
    }
}
