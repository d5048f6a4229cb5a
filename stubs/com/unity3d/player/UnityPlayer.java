// Stand-in for Unity's player (the engine is not rebuilt): only what the project calls.
// UnitySendMessage logs the message under the tag "Unity" instead of handing it to a scene.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Only logs here; Unity's own call runs the named method on the named GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
