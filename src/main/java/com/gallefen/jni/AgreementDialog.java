/*
 * Builds a plain dialog over the given activity from the dialog_agreement layout and wires its two
 * buttons, then lets the caller attach one listener to both link views. Callers chain the
 * constructor, setOnClickListener (which returns the dialog) and showDialog. Because both links
 * share one listener, it must tell them apart by the clicked view.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.agent.oppo.lib.R;

/**
 * The agreement dialog: a title, the text (spans clickable), the links 《用户协议》 (tv_user) and
 * 《隐私政策》 (tv_privacy), and the buttons 同意 and 不同意. 不同意 also finishes the activity.
 */
public class AgreementDialog extends Dialog {

    /** content, when not null, is shown in place of the spanned text. */
    public AgreementDialog(final Activity activity, SpannableString spanned, String content, String title) {
        super(activity);
        setTitle(title);
        setContentView(R.layout.dialog_agreement);
        TextView tvContent = findViewById(R.id.tv_content);
        // A non-null content replaces the spanned text, and any clickable spans go with it.
        tvContent.setText(content == null ? spanned : content);
        // LinkMovementMethod sends taps on ClickableSpan ranges to their onClick; without it the
        // spans would draw but not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
    }

    /** The listener gets the clicks on tv_user and tv_privacy. */
    public AgreementDialog setOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_user).setOnClickListener(listener);
        findViewById(R.id.tv_privacy).setOnClickListener(listener);
        return this;
    }

    public void showDialog() {
        show();
    }
}
