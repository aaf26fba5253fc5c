/*
 * Checks FirstRunPage.getBlendColor, which takes a page, a swipe direction (true toward the next
 * page), a fraction from 0 to 1 and the resources, and returns the panel colour. Expected colours
 * are ORed with 0xFF000000 because the returned colour is fully opaque.
 */
package com.google.android.apps.chrome.firstrunv2;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Color;

import com.google.android.apps.chrome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The top panel's colour while the pages are swiped.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunPageTest {
    @Test
    public void panelBlendsTowardTheNeighbourTheSwipeGoesTo() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int voice = res.getColor(R.color.fre2_voice);
        int bandwidth = res.getColor(R.color.fre2_bandwidth);
        int welcome = res.getColor(R.color.fre2_signin_and_welcome);

        assertEquals(voice | 0xFF000000,
                FirstRunPage.getBlendColor(FirstRunPage.PAGE_VOICE, true, 0f, res));
        assertEquals(bandwidth | 0xFF000000,
                FirstRunPage.getBlendColor(FirstRunPage.PAGE_VOICE, true, 1f, res));
        // Back from the first page blends toward the colour of the welcome screen.
        assertEquals(welcome | 0xFF000000,
                FirstRunPage.getBlendColor(FirstRunPage.PAGE_VOICE, false, 1f, res));
        // Halfway back from the bandwidth page, the red channel is the rounded mean of the two
        // pages' reds: reds of 0x40 and 0x81 give round(96.5) = 97.
        int half = FirstRunPage.getBlendColor(FirstRunPage.PAGE_BANDWIDTH, false, 0.5f, res);
        assertEquals(Math.round((Color.red(bandwidth) + Color.red(voice)) / 2f), Color.red(half));
    }
}
