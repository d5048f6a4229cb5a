/*
 * Starts a vivo payment for a recharge request from Unity and reports the outcome back to Unity.
 * The request's order, product, amount, signature and user fields are copied into a VivoPayInfo
 * along with XX_Init.APP_ID, and payV2 runs on UnityPlayer.currentActivity. Nothing is sent to
 * Unity when the payment starts. The reply is built inside the pay callback and goes out through
 * BilibiliActivity.SendSDKMsg2Unity.
 */
package EvlaRix;

import SDKBase.JSONUtil;
import SDKBase.SDKManagerBase;
import SDKBase.SDKResultData;
import SDKBase.SDKStateBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;
import com.zy.bilibili.ParamsContainer;

import org.json.JSONObject;

/**
 * 充值：Amount以分为单位，支付结果连同order_no和SDK的返回码发给Unity。
 */
public class XX_Recharge extends SDKStateBase {

    public XX_Recharge(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        // When mSdkManager is null, Unity gets an exception message and payV2 is never called, so
        // no recharge result follows for that order.
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_Recharge.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }
        System.out.println("xcprint-SDK充值-");
        VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
                .setAppId(XX_Init.APP_ID)
                .setCpOrderNo(JSONUtil.getString(theJsonMsg, "order_no"))
                .setProductName(JSONUtil.getString(theJsonMsg, "ProductName"))
                .setProductDesc(JSONUtil.getString(theJsonMsg, "ProductDesc"))
                .setOrderAmount(JSONUtil.getString(theJsonMsg, "Amount"))
                .setVivoSignature(JSONUtil.getString(theJsonMsg, "Signature"))
                .setExtUid(JSONUtil.getString(theJsonMsg, "UserID"))
                .build();

        VivoUnionSDK.payV2(UnityPlayer.currentActivity, vivoPayInfo, new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
                ParamsContainer bParams = new ParamsContainer();
                // order_no is read back from the SDK's OrderResultInfo rather than the request,
                // and code keeps the SDK's raw value, so Unity can tell a cancel from another
                // failure.
                bParams.put("order_no", orderResultInfo.getCpOrderNumber());
                bParams.put("code", code);
                JSONObject jsonObject = new JSONObject(bParams);

                // Only the SDK's success code counts as OK. A cancel or any other code becomes
                // Fail, and the raw code is still carried in the JSON.
                enSDKOperateResult result = code == VivoConstants.PAYMENT_RESULT_CODE_SUCCESS
                        ? enSDKOperateResult.enOperateResult_OK : enSDKOperateResult.enOperateResult_Fail;
                // The six strings fill the account slots that SendAccountResult fills with openId,
                // token and name; a pay reply leaves them empty.
                SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_Recharge, result, jsonObject,
                        "", "", "", "", "", "");
                System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
                BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());
            }
        });
    }
}
