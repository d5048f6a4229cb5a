/*
 * Defines what a channel manager must offer: one entry point for Unity messages, plus one hook per
 * Activity lifecycle event that BilibiliActivity calls after its own super call. arrSdkStateBases
 * is declared here but filled by subclasses.
 */
package SDKBase;

import android.content.Intent;

import org.json.JSONObject;

/**
 * 渠道SDK管理器基类：按enSDKOperateType的Index把Unity消息分给arrSdkStateBases中的状态，
 * 并接收Activity转来的生命周期回调。
 */
public abstract class SDKManagerBase {
    protected SDKStateBase[] arrSdkStateBases;

    public abstract void RecvMsgFromUnity(JSONObject theJsonMsg);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRestart();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();
}
