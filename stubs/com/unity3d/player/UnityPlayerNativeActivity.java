// Stand-in for the Unity player's activity: a plain Activity; the Unity engine is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body, unlike the Unity player's activity, which hosts the engine.
 */
public class UnityPlayerNativeActivity extends Activity {
}
