/*
 * Reads a key from a JSONObject without throwing. On JSONException it reports the message to
 * Unity, prints the stack trace, and returns null from getString or 0 from getInt. Callers
 * therefore can't tell a stored 0 from a failed read.
 */
package SDKBase;

import com.zy.bilibili.BilibiliActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全获取jsonObject 的 getString 和 getInt
 */
public class JSONUtil {

    public static String getString(JSONObject object,String key) {
        try {
            return  object.getString(key);
        } catch (JSONException e) {
            BilibiliActivity.SendException2Unity(e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static int getInt(JSONObject object,String key) {
        try {
            return  object.getInt(key);
        } catch (JSONException e) {
            BilibiliActivity.SendException2Unity(e.getMessage());
            e.printStackTrace();
        }
        return 0;
    }
}
