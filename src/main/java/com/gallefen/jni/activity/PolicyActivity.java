/*
 * Shows the privacy policy. It wires the back arrow and title, then subscribes to the DataLoader
 * result whose id comes in the intent and renders it as HTML. The text appears at once if the load
 * finished before onCreate, else when it lands.
 */
package com.gallefen.jni.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.agent.oppo.lib.R;
import com.jeremyliao.dataloader.DataLoader;

/**
 * The privacy policy screen. The policy is preloaded by UnityApi.clickyszc, whose loader id comes
 * under the "preLoaderId" extra; the text is shown once it arrives.
 */
public class PolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title2)).setText("隐私政策");
        final TextView tvContent = findViewById(R.id.tv_content2);
        // A missing extra gives id 0.
        DataLoader.listen(getIntent().getIntExtra("preLoaderId", 0), new DataLoader.Listener() {
            @Override
            public void onDataArrived(Object data) {
                // The result is cast to String, so the preload task must return one;
                // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
                tvContent.setText(Html.fromHtml((String) data, Html.FROM_HTML_MODE_LEGACY));
            }
        });
    }
}
