/*
 * Test player activity: it shows one TextView as its whole content, starts or takes over the
 * bridge on create, and appends a line to that view on each video reward.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stands in for Unity's player activity: it starts the bridge and takes the video rewards. */
public class GameActivity extends Activity {
    TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = new TextView(this);
        setContentView(log);
        // Unity starts the bridge once per process (a second start throws); a player activity
        // made later in the same process, as in a test class's later tests, takes it over.
        if (UnityApi.mActivity == null) {
            UnityApi.getInstance().initGalleFenSDK(this);
        } else {
            UnityApi.mActivity = this;
        }
    }

    public void videoCompleteSuccess() {
        // printLog ends the line with a newline, which the tests' expected log text includes.
        ViewUtil.printLog(log, "reward received");
    }
}
