/*
 * Initializes the vivo union SDK when Unity asks and tells Unity it succeeded. It checks that a
 * manager is set, looks up its own package info, and logs the ServerID if one was sent. It then
 * calls initSdk with APP_ID and a config that marks privacy as passed, and sends an OK Init result
 * with an empty payload.
 */
package EvlaRix;

import SDKBase.SDKManagerBase;
import SDKBase.SDKResultData;
import SDKBase.SDKStateBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

import android.content.pm.PackageManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class XX_Init extends SDKStateBase {
    /**
     * Passed unchanged to initSdk as the app id.
     */
    public static final String APP_ID = "YOUR_VIVO_APP_ID";//VIVO游戏的appid

    public XX_Init(SDKManagerBase mSdkManager) {
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity("MoreFun_Init.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }

        // The metadata is not read; a wrong package name is only logged.
        PackageManager pkgManager = UnityPlayer.currentActivity.getPackageManager();
        try {
            pkgManager.getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MY", "获取appId错误,包名不正确:" + UnityPlayer.currentActivity.getPackageName());
            e.printStackTrace();
        }

        System.out.println("xcprint-SDK初始化-");
        Log.d("", "SDK Init: ");
        try {
            // ServerID is only logged; when it is missing, the exception is printed and
            // initialization goes on.
            String ServerID = theJsonMsg.getString("ServerID");
            System.out.println("xcprint-SDK初始化11" + "--" + ServerID);

        } catch (JSONException e) {
            System.out.println("xcprint-SDK初始化22" + "--" + e);
        }

        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);//对应隐私公约中如果通过则为true，否则为false
        // 建议游戏在登录页面添加一个checkbox，用于标识用户是否已经有通过公约给用户提供，如未则为false
        VivoUnionSDK.initSdk( UnityPlayer.currentActivity,APP_ID, false, vivoConfigInfo);


        // The OK reply is sent as soon as initSdk returns; nothing from the SDK is checked first.
        System.out.println("SDK Init: 成功");
        JSONObject jsonObject = new JSONObject();

        // Serializes as enSDKOperateType 1, enSDKOperateResult 1 and sdkResult holding the text
        // {}.
        SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_Init, enSDKOperateResult.enOperateResult_OK, jsonObject,
                "", "", "", "", "", "");
        System.out.println("----查看传输的unity数据-stMsg----"+msdkResultData.GetJson());
        BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());
    }

}
