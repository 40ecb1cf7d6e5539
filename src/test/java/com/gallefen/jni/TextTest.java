/*
 * Checks two text helpers: ViewUtil.printLog's append-and-scroll on a laid-out TextView, and that
 * the getString readers of UnityApi and UserActivity end every line with LF.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    @Test
    public void printLogAppendsALineAndScrollsTheLastLineIntoView() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(300, 100));
        view.measure(300, 100);
        // Layout gives the view a real 100 px height for scrolling to work against.
        view.layout(0, 0, 300, 100);

        ViewUtil.printLog(view, "one");
        assertEquals("one\n", view.getText().toString());
        assertEquals(0, view.getScrollY());
        for (int i = 0; i < 10; i++) {
            ViewUtil.printLog(view, "line " + i);
        }
        // Eleven lines plus the empty line after the last newline make 12; the last shows at the
        // bottom when scrollY is 12 line heights minus the 100 px height.
        assertEquals(view.getLineHeight() * 12 - 100, view.getScrollY());
    }

    @Test
    public void getStringEndsEveryLineWithLf() throws Exception {
        // CRLF becomes LF, a last line without a line end gets one, and empty input gives an empty
        // string.
        assertEquals("用户\n协议\n", UnityApi.getString(stream("用户\r\n协议")));
        assertEquals("", UnityApi.getString(stream("")));
        assertEquals("用户\n协议\n", UserActivity.getString(stream("用户\r\n协议")));
        assertEquals("", UserActivity.getString(stream("")));
    }

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
