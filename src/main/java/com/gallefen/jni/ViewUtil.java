/*
 * Appends a log line to a TextView and scrolls it so the end stays visible.
 */
package com.gallefen.jni;

import android.widget.TextView;

public class ViewUtil {

    public static void printLog(TextView textView, String log){
        if(textView == null){
            return;
        }
        textView.setText(textView.getText().toString() + log + "\n");
        // Example: a lineHeight of 40 and 10 lines need 400 px, so a 300 px view scrolls to y 100.
        int needScrollHeight = textView.getLineHeight() * textView.getLineCount();
        int viewHeight = textView.getHeight();
        if(needScrollHeight > viewHeight){
            textView.scrollTo(0, needScrollHeight - viewHeight);
        }
    }
}
