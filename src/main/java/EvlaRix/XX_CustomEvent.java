/*
 * Handles Unity's custom-event requests by choosing a vivo SDK call from the message's operate
 * string. Code 1 opens the forum page, 3 queries missed orders for a role, 4 reports one finished
 * order, and 5 registers a secretary handler whose callbacks push status messages back to Unity.
 * Code 2 and any other value do nothing beyond logging. Every message sent back carries the
 * CustomEvent type and an OK result, with the status in the operate and result fields of its
 * payload.
 */
package EvlaRix;

import SDKBase.JSONUtil;
import SDKBase.SDKManagerBase;
import SDKBase.SDKResultData;
import SDKBase.SDKStateBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.SecretaryHandler;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zy.bilibili.BilibiliActivity;
import com.zy.bilibili.ParamsContainer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XX_CustomEvent extends SDKStateBase {

    public XX_CustomEvent(SDKManagerBase mSdkManager){
        super();
        this.mSdkManager = mSdkManager;
    }

    @Override
    public void RecvMsgFromUnity(final JSONObject theJsonMsg) {
        if (mSdkManager == null) {
            BilibiliActivity.SendException2Unity ("MoreFun_Login.RecvMsgFromUnity,SDK管理器为NULL");
            return;
        }

        System.out.println("-SDK调用论坛功能成功-");



        try {

            // A missing operate key throws JSONException, which skips every branch and is only
            // printed in the catch below.
            String operate = theJsonMsg.getString("operate");


            System.out.println("xcprint-SDK事件统计"+" operate =>"+operate);

            if (operate.equals("1")){
                //官方社区打开
                VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
            }
            else if (operate.equals("2")){

            }
            else if (operate.equals("3")){
                //未完成订单回调
                String RoleId = theJsonMsg.getString("RoleId");
                // RoleId is read with getString, so a missing key lands in the same catch and no
                // query is made.
                VivoUnionSDK.queryMissOrderResult( RoleId);
            }
            else if (operate.equals("4")){
                //支付回调接口上报
                String orderNo = JSONUtil.getString(theJsonMsg,"order_no");
                // The SDK call takes a list, but this branch reports exactly one order per
                // message.
                List<String> orderNos = new ArrayList<>();
                orderNos.add(orderNo);
                VivoUnionSDK.reportOrderComplete(orderNos,false);
            }
            else if (operate.equals("5")){
                //注册秘书功能
                VivoUnionSDK.registerSecretaryHandler(UnityPlayer.currentActivity, new SecretaryHandler() {
                    @Override
                    public void onSecretaryEnable(boolean enable, int errorCode) {
                        System.out.println("onSecretaryEnable enable: " + enable + " errorCode: " + errorCode);

                        // Result 0 tells Unity the secretary is enabled and result 1 that it is
                        // not; errorCode is only logged.
                        if (enable == true) {
                            // sdk返回回调，用户此时可以做一些UI、逻辑层等的变更，例如秘书的倒计时展示、首页的秘书状态更新等等
                            ParamsContainer bParams = new ParamsContainer();
                            bParams.put("operate", 5);
                            bParams.put("result", 0);
                            // Unity receives operate 5 and result 0 inside sdkResult.
                            JSONObject jsonObject = new JSONObject(bParams);

                            SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_CustomEvent, enSDKOperateResult.enOperateResult_OK, jsonObject,
                                    "", "", "", "", "", "");
                            System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
                            BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());

                        } else {
                            ParamsContainer bParams = new ParamsContainer();
                            bParams.put("operate", 5);
                            bParams.put("result", 1);
                            JSONObject jsonObject = new JSONObject(bParams);

                            SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_CustomEvent, enSDKOperateResult.enOperateResult_OK, jsonObject,
                                    "", "", "", "", "", "");
                            System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
                            BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());

                        }
                    }

                    @Override
                    public void onMessageCountChanged(int count) {
                        System.out.println("未读消息数: " + count);
                        // A positive unread count sends result 2, and zero or less sends result 1,
                        // the same code the disabled case uses, so Unity can't tell the two apart
                        // from this payload. The count itself is not sent.
                        if (count > 0) {
                            // sdk返回回调，用户此时可以做一些UI、逻辑层等的变更，例如秘书的倒计时展示、首页的秘书状态更新等等
                            ParamsContainer bParams = new ParamsContainer();
                            bParams.put("operate", 5);
                            bParams.put("result", 2);
                            JSONObject jsonObject = new JSONObject(bParams);

                            SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_CustomEvent, enSDKOperateResult.enOperateResult_OK, jsonObject,
                                    "", "", "", "", "", "");
                            System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
                            BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());

                        } else {
                            ParamsContainer bParams = new ParamsContainer();
                            bParams.put("operate", 5);
                            bParams.put("result", 1);
                            JSONObject jsonObject = new JSONObject(bParams);

                            SDKResultData msdkResultData = new SDKResultData(enSDKOperateType.EnOperateType_XX_CustomEvent, enSDKOperateResult.enOperateResult_OK, jsonObject,
                                    "", "", "", "", "", "");
                            System.out.println("----查看传输的unity数据-stMsg----" + msdkResultData.GetJson());
                            BilibiliActivity.SendSDKMsg2Unity(msdkResultData.GetJson());

                        }
                    }
                });
            }


            System.out.println("---查看- eventValue 数据---  ");

        } catch (JSONException e) {
            // Reached when operate or RoleId is missing; Unity gets no exception message for
            // these, unlike the order_no read.
            System.out.println("Get Video Error Data  Error : "+e.toString());

        }
    }
}
