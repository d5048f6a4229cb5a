/*
 * The subclasses shown set mSdkManager in their constructors and ignore messages while it is null.
 */
package SDKBase;

import org.json.JSONObject;

/**
 * 一个SDK操作的状态基类，由SDKManagerBase按操作类型调用。
 */
public abstract class SDKStateBase {
    protected SDKManagerBase mSdkManager;

    public abstract void RecvMsgFromUnity(JSONObject theJsonMsg);
}
