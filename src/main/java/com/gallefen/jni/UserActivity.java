/*
 * Shows the user agreement. onCreate inflates activity_user and wires the back icon to finish,
 * then initView loads yhxy.txt from assets, fills three placeholders and shows the text under a
 * fixed title.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.agent.oppo.lib.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class UserActivity extends Activity {

    public static UserActivity _instance;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ivBack = findViewById(R.id.iv_back);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle = findViewById(R.id.tv_title2);
        tvContent = findViewById(R.id.tv_content2);

        // initAssets returns null if yhxy.txt cannot be opened, and the replace calls below would
        // then throw NullPointerException, so the asset must ship with the app.
        String agreement = initAssets("yhxy.txt");
        tvTitle.setText("用户许可协议");
        // replace is literal and replaces every occurrence in order, even inside longer words. If
        // APP_NAME itself contained "email", that text would also be swapped by the last call.
        tvContent.setText(agreement.replace("appname",SdkConfig.APP_NAME)
                .replace("corporation",SdkConfig.APP_DESC)
                .replace("email",SdkConfig.CHANNEL_NAME));
    }

    public String initAssets(String fileName) {//读取assets中的文本内容
        String text = null;
        try {
            InputStream is = getAssets().open(fileName);
            text = getString(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Same UTF-8 line reader as UnityApi.getString: every line gets a trailing \n.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
