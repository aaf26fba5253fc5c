/*
 * Drives a two-stage first-run flow: a welcome screen with a terms line and an accept button, then
 * a swipeable pager of FirstRunPage fragments with a row of dot indicators. Each stage replaces
 * the whole content view. mIsOnWelcomePage records which stage is showing, so a back press can
 * step back through pages, return to the welcome screen, or end the activity through
 * FirstRunPageDelegate. While the pager scrolls, its listener feeds scroll progress to
 * FirstRunPage.getBlendColor to tint the top panel, and it updates the indicators when a page
 * settles. The indicator and pager fields are only valid after showPager has run.
 */
package com.google.android.apps.chrome.firstrunv2;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.utilities.SpannableUtils;

/**
 * This class is the reworked first run activity of Chrome on Android.
 */
public class FirstRunActivity extends FragmentActivity {
    /**
     * One dot per page, indexed by page number; built in showPager and switched on or off by
     * updatePageIndicators.
     */
    private ImageView[] mPageIndicators;
    private ViewPager mPager;
    private FirstRunPagerAdapter mPagerAdapter;
    /**
     * True from showWelcomePage until showPager runs; onBackPressed branches on it.
     */
    private boolean mIsOnWelcomePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every launch starts on the welcome screen, including a recreation with saved state,
        // because savedInstanceState is not consulted here.
        showWelcomePage();
    }

    private void showWelcomePage() {
        mIsOnWelcomePage = true;
        setContentView(R.layout.fre2_welcome);
        TextView agreeText = (TextView) findViewById(R.id.tos_agree);
        final CharSequence termsText = "Terms yo!";
        // The clickable span is handed to SpannableUtils.format under the name "link", together
        // with the fre2_tos_agree string; tapping it shows termsText in a short toast.
        agreeText.setText(SpannableUtils.format(getResources().getString(R.string.fre2_tos_agree),
                "link", new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Toast.makeText(FirstRunActivity.this, termsText, Toast.LENGTH_SHORT).show();
                        widget.clearFocus();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the default link paint but removes the underline.
                        ds.setUnderlineText(false);
                    }
                }));
        // Without a LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        Button termsAccept = (Button) findViewById(R.id.terms_accept);
        termsAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting moves straight to the pager; no result is recorded here.
                showPager();
            }
        });
    }

    final void showPager() {
        mIsOnWelcomePage = false;
        // Replaces the welcome layout entirely, so views found from it earlier are no longer
        // shown.
        setContentView(R.layout.fre2_pager);
        LinearLayout indicatorHolder = (LinearLayout) findViewById(R.id.page_indicator_holder);
        // Each call builds a new array and PAGE_MAX (four) new icons, one per page, and appends
        // them to the holder of the layout just set.
        mPageIndicators = new ImageView[FirstRunPage.PAGE_MAX];
        for (int i = 0; i < FirstRunPage.PAGE_MAX; i++) {
            ImageView icon = new ImageView(FirstRunActivity.this);
            indicatorHolder.addView(icon);
            mPageIndicators[i] = icon;
        }
        // Must follow the loop, because updatePageIndicators indexes every slot of
        // mPageIndicators; page 0 starts selected.
        updatePageIndicators(0);

        mPager = (ViewPager) findViewById(R.id.pager);
        // Uses the framework FragmentManager because the adapter builds android.app.Fragment
        // pages.
        mPagerAdapter = new FirstRunPagerAdapter(getFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // Passing true reverses the drawing order of pages; FirstRunPageTransformer shrinks and
        // fades pages as they move.
        mPager.setPageTransformer(true, new FirstRunPageTransformer());
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {
                // The result of positionOffsetPixels > 0 arrives as isRtl. A nonzero offset
                // therefore blends toward position + 1. A zero offset blends toward position - 1
                // with percentage 0, which leaves the current page's colour unchanged.
                updateTopPanelColor(
                        position, (positionOffsetPixels > 0), positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Indicators change only once a page is selected, not while it is being dragged.
                updatePageIndicators(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the welcome screen, back ends the activity with RESULT_CANCELED and the CLOSE_APP
        // extra.
        if (mIsOnWelcomePage) {
            FirstRunPageDelegate.finishFirstRunActivity(this, false);
        } else {
            // From the first pager page, back rebuilds the welcome screen; from any later page it
            // steps one page left.
            if (mPager.getCurrentItem() == 0) {
                showWelcomePage();
            } else {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        }
    }

    final void updateTopPanelColor(int position, Boolean isRtl, float percentage) {
        // Example: at position 1, dragged halfway with a positive pixel offset, the panel gets the
        // colour midway between the bandwidth and sync colours.
        int topBackgroundColor = FirstRunPage.getBlendColor(position, isRtl, percentage,
                getResources());
        // The view is looked up in the current content view on every call; the only caller is the
        // pager's scroll listener.
        findViewById(R.id.top_panel_background).setBackgroundColor(topBackgroundColor);
    }

    /**
     * Sets the "on" drawable for selectedPage and "off" for every other dot, so an index outside
     * 0..PAGE_MAX-1 leaves all dots off. Requires showPager to have filled mPageIndicators.
     */
    final void updatePageIndicators(int selectedPage) {
        for (int i = 0; i < FirstRunPage.PAGE_MAX; i++) {
            if (i == selectedPage) {
                mPageIndicators[i].setBackgroundResource(R.drawable.fre2_page_indicator_on);
            } else {
                mPageIndicators[i].setBackgroundResource(R.drawable.fre2_page_indicator_off);
            }
        }
    }

    /**
     * Supplies PAGE_MAX pages; each page's identity travels only in its argument bundle.
     */
    static class FirstRunPagerAdapter extends FragmentPagerAdapter {
        public FirstRunPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // A new FirstRunPage is built per request and given its index under PAGE_NUMBER, which
            // FirstRunPage.setArguments reads back.
            Bundle bundle = new Bundle();
            bundle.putInt(FirstRunPage.PAGE_NUMBER, position);
            Fragment f = new FirstRunPage();
            f.setArguments(bundle);
            return f;
        }

        @Override
        public int getCount() {
            return FirstRunPage.PAGE_MAX;
        }
    }
}
