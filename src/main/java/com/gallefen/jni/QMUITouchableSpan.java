/*
 * Gives a clickable text range fixed colours and no underline, and hands each click to the
 * subclass's onSpanClick.
 */
package com.gallefen.jni;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span in its own colours, without underline. A click calls onSpanClick.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int mNormalTextColor;
    private final int mNormalBackgroundColor;

    // The pressed colours are taken for the callers' sake; the span paints the normal ones.
    public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                             int normalBackgroundColor, int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
    }

    public abstract void onSpanClick(View view);

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mNormalTextColor);
        // bgColor is the public TextPaint field that text drawing uses as the span's background.
        ds.bgColor = mNormalBackgroundColor;
        // ClickableSpan's own drawing uses the link colour and an underline; overriding without
        // super replaces both.
        ds.setUnderlineText(false);
    }
}
