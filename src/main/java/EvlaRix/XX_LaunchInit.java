/*
 * Gives the manager's Start slot a state whose handler does nothing, so Start messages pass the
 * manager's null check and are then ignored.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;

import org.json.JSONObject;

/**
 * 启动应用时初始化SDK需要的内容
 * 由于SDK的初始化方法统一在XX_Init类中实现了。
 * 在这个类中初始无需做其他事情。
 */
public class XX_LaunchInit extends SDKStateBase {
    public XX_LaunchInit(SDKManagerBase mSdkManager) {
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {

    }
}
