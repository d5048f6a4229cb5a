/*
 * Holds one operation result for Unity and serializes it with GetJson. The operate type and the
 * result become their integer indices, the payload JSONObject is stored as its string form, and
 * the six user and channel strings are copied as given.
 */
package SDKBase;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKResultData {
    //操作类型
    enSDKOperateType msdkOperateType;
    //操作结果
    enSDKOperateResult msdkOperateResult;
    //SDK返回的结果
    JSONObject msdkResult;

    //用户ID
    String UserID;
    //渠道ID
    String ChannelID;
    //会话ID
    String SessionID;
    //渠道用户ID
    String ChannelUID;
    //渠道ticket
    String ChannelToken;
    //渠道用户名
    String ChannelUName;

    /**
     * theOperateResultJson must not be null, because GetJson calls toString on it outside the
     * JSONException catch.
     */
    public SDKResultData(enSDKOperateType theOperateType,enSDKOperateResult theOperateResult,JSONObject theOperateResultJson,
                         String userID, String channelID, String sessionID, String channelUID, String channelToken, String channelUName){
        msdkOperateType= theOperateType;
        msdkOperateResult=theOperateResult;
        msdkResult=theOperateResultJson;

        //用户ID
        UserID=userID;
        //渠道ID
        ChannelID=channelID;
        //会话ID
        SessionID=sessionID;
        //渠道用户ID
        ChannelUID=channelUID;
        //渠道ticket
        ChannelToken=channelToken;
        //渠道用户名
        ChannelUName=channelUName;
    }

    public String GetJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enSDKOperateType", msdkOperateType.getIndex());
            jsonObject.put("enSDKOperateResult", msdkOperateResult.getIndex());
            // Stored as a string, so Unity must parse sdkResult a second time; an empty payload
            // becomes {}.
            jsonObject.put("sdkResult", msdkResult.toString());
            // org.json drops a key whose value is null, so a null user or channel field is left
            // out of the output instead of being written as null.
            jsonObject.put("UserID", UserID);
            jsonObject.put("ChannelID", ChannelID);
            jsonObject.put("SessionID", SessionID);
            jsonObject.put("ChannelUID", ChannelUID);
            jsonObject.put("ChannelToken", ChannelToken);
            jsonObject.put("ChannelUName", ChannelUName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
