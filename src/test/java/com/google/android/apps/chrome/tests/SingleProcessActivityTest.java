/*
 * Starts SingleProcessActivity under Robolectric and checks what it logs under the "ChromeTest"
 * tag, with results collecting the message texts in log order. Once the main looper has drained,
 * the activity is finishing and has logged exactly one pass message. The clock is then moved on
 * six seconds to show that no further message follows.
 */
package com.google.android.apps.chrome.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleProcessActivityTest {
    private static List<String> results() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChromeTest")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void loadsItsPageAndReportsPassBeforeTheDeadline() {
        SingleProcessActivity activity =
                Robolectric.buildActivity(SingleProcessActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("[Single process test passed.]", results().toString());

        // Six seconds of simulated time lets any delayed task on the main looper run, yet the log
        // must still hold only the single pass line.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("[Single process test passed.]", results().toString());
    }
}
