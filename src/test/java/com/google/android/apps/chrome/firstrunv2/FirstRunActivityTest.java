/*
 * Robolectric tests of FirstRunActivity's flow: a welcome screen with terms, then a ViewPager of
 * pages with one indicator per page, ending on sign-in. Each test builds the activity, clicks
 * views by id, moves the pager and idles the main looper so queued page changes settle before it
 * checks the finish state, the result code and extras, or the page fragments restored after
 * recreation.
 */
package com.google.android.apps.chrome.firstrunv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.chrome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstRunActivityTest {
    /**
     * setup() runs create, start and resume before the activity is returned; no controller is
     * kept, so tests that recreate the activity build their own.
     */
    private static FirstRunActivity start() {
        return Robolectric.buildActivity(FirstRunActivity.class).setup().get();
    }

    @Test
    public void welcomeThenPagesThenSkippingSignInFinishesWithOk() {
        FirstRunActivity activity = start();
        assertNotNull(activity.findViewById(R.id.tos_agree));
        // Accepting the terms leaves the welcome screen; the pager and indicator lookups below
        // depend on this happening first.
        activity.findViewById(R.id.terms_accept).performClick();

        ViewGroup indicators = (ViewGroup) activity.findViewById(R.id.page_indicator_holder);
        assertEquals(FirstRunPage.PAGE_MAX, indicators.getChildCount());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(FirstRunPage.PAGE_SIGN_IN);
        // Idling runs the pager's queued page change, so the sign-in page and its skip button
        // exist before the click.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        activity.findViewById(R.id.skip_sign_in).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The result code is read from the shadow, because Activity offers no public getter for
        // it.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void backStepsThroughThePagesToWelcomeAndThenClosesTheApp() {
        FirstRunActivity activity = start();
        activity.findViewById(R.id.terms_accept).performClick();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);

        activity.onBackPressed();
        // Back on page 1 moves the pager one page back instead of leaving.
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        // A second back on page 0 returns to the welcome screen, where the terms button is found
        // again.
        assertNotNull(activity.findViewById(R.id.terms_accept));

        activity.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        // The third back finishes with RESULT_CANCELED; the extra defaults to false, so a result
        // without CLOSE_APP fails the test.
        assertTrue(shadow.getResultIntent().getBooleanExtra(FirstRunPageDelegate.CLOSE_APP, false));
    }

    @Test
    public void pagesKeepTheirContentWhenTheActivityIsRecreated() {
        ActivityController<FirstRunActivity> controller =
                Robolectric.buildActivity(FirstRunActivity.class).setup();
        controller.get().findViewById(R.id.terms_accept).performClick();
        // Idling lets the pages be added before recreate() saves the activity's state.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FirstRunActivity activity = controller.recreate().get();
        // After recreation the welcome screen is shown again, so the terms are accepted once more
        // to reach the pager.
        activity.findViewById(R.id.terms_accept).performClick();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Pages the pager let go are shown again from the fragments restored with the activity.
        pager.setCurrentItem(FirstRunPage.PAGE_SIGN_IN);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(FirstRunPage.PAGE_BANDWIDTH);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The tag is the one the pager adapter gives each page fragment, built from the pager's id
        // and the page position.
        View page = activity.getFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.pager + ":" + FirstRunPage.PAGE_BANDWIDTH).getView();
        assertEquals(activity.getString(R.string.fre2_bandwidth_title),
                ((TextView) page.findViewById(R.id.text1)).getText().toString());
        // The restored page's view is attached to the new pager, not left with a detached parent.
        assertEquals(pager, page.getParent());
    }
}
