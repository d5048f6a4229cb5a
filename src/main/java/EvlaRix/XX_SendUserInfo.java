/*
 * Passes a role report from Unity straight to VivoUnionSDK.reportRoleInfo, reading the five role
 * fields from the JSON by key. No reply is sent back to Unity; the only message this class can
 * send is the exception when the manager is missing.
 */
package EvlaRix;

import SDKBase.JSONUtil;
import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONObject;

/**
 * 上报角色信息
 */
public class XX_SendUserInfo extends SDKStateBase {

    public XX_SendUserInfo(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_SendUserInfo.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }
        System.out.println("xcprint-SDK上报角色信息-");
        // The arguments go in the order id, level, name, server id, server name. All are strings,
        // so swapping two of them reports wrong values without any error.
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(JSONUtil.getString(theJsonMsg, "RoleId"), JSONUtil.getString(theJsonMsg, "RoleLevel"),
                JSONUtil.getString(theJsonMsg, "RoleName"), JSONUtil.getString(theJsonMsg, "ServerID"), JSONUtil.getString(theJsonMsg, "ServerName")));
    }
}
