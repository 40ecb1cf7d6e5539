package com.gallefen.jni;

import android.app.Activity;

/** The splash ad screen that UnityApi's unused initSplashActivityUI would open. */
public class SplashAdShowActivity extends Activity {
}
