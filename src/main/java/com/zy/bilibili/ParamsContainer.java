package com.zy.bilibili;

import java.util.HashMap;

/**
 * 发给Unity的sdkResult参数，由new JSONObject(params)转成JSON。
 */
public class ParamsContainer extends HashMap<String, Object> {
}
