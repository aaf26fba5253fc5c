package com.google.android.apps.chrome.widget.bubble;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.LocationBar;
import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import java.util.ArrayList;

/**
 * A collection of tooltips displayed on the Welcome page.
 */
public class WelcomePageTooltips {
    private static final int RUNNABLE_DELAY_MS = 300;
    /**
     * Bundle keys that showTooltips reads back to find each anchor view and its text, while the
     * other keys are written as literal strings in addBubbleInfo.
     */
    static final String VIEW_ID = "View_Id";
    static final String STRING_ID = "String_Id";
    private static final int INVALID_TAB_ID = -1;

    private ArrayList<Bundle> mTooltipsInfo = new ArrayList<Bundle>();
    private ArrayList<TextBubble> mTooltips = new ArrayList<TextBubble>();
    /**
     * Set only once the bubbles are actually created, so repeated show requests while visible do
     * not stack duplicate bubbles.
     */
    private boolean mShowing =false;
    /**
     * Set by notification 21 and consumed by the next notification 18, so that event skips its
     * current-tab check after a specific tab has already been checked.
     */
    private boolean mTabPreselected =false;
    private Handler mHandler=new Handler();
    private Runnable mShowTooltipsRunnable =new Runnable() {
        @Override
        public void run() {
            showTooltips();
        }
    };

    private Main mMain;
    // Duration of the search bubble animation.
    private static final int SEARCH_BUBBLE_BOUNCE_DURATION_MS = 1950;
    // Duration of the tabs bubble animation.
    private static final int TABS_BUBBLE_BOUNCE_DURATION_MS = 2000;
    // Notification ids handled by mChromeNotificationsHandler.
    private static int[] NOTIFICATIONS = {54, 26, 3, 5, 0, 1, 17, 21, 18};

    private static WelcomePageTooltips sTooltipsInstance;

    /**
     * The order of entries matters, because showTooltips matches mTooltips.get(i) to mTooltipsInfo
     * entry i.
     */
    protected WelcomePageTooltips(Main activity) {
        mMain=activity;
        mTooltipsInfo.add(addBubbleInfo(
                R.id.location_bar, R.drawable.bubble_blue,
                R.drawable.bubble_point_blue, false, true, R.string.fre_welcome_page_search,
                R.style.info_bubble, R.dimen.bubble_width, R.dimen.search_bubble_margin,
                SEARCH_BUBBLE_BOUNCE_DURATION_MS));
        mTooltipsInfo.add(addBubbleInfo(
                R.id.options_button, R.drawable.bubble_green,
                R.drawable.bubble_point_green, true, true, R.string.fre_welcome_page_tabs,
                R.style.info_bubble, R.dimen.bubble_width, R.dimen.tabs_bubble_margin,
                TABS_BUBBLE_BOUNCE_DURATION_MS));
    }

    /**
     * Does nothing on tablet UI. A second call reuses the existing instance and only swaps in the
     * new activity. It then checks the current tab right away, so a welcome page that is already
     * open gets its bubbles without waiting for a notification.
     */
    public static void init(Main activity) {
        if (!ChromeActivity.isTabletUi(activity.getApplicationContext())) {
            if (sTooltipsInstance == null) {
                sTooltipsInstance = new WelcomePageTooltips(activity);
            } else {
                sTooltipsInstance.mMain = activity;
            }
            ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS,
                    sTooltipsInstance.mChromeNotificationsHandler);
            sTooltipsInstance.showTooltipsIfNeeded(INVALID_TAB_ID);

        }
    }

    /**
     * Unregisters before clearing the static reference, so the handler stops receiving
     * notifications once the instance is gone.
     */
    public static void destroy() {
        if (sTooltipsInstance != null) {
            ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS,
                    sTooltipsInstance.mChromeNotificationsHandler);
            sTooltipsInstance = null;
        }
    }

    private ChromeNotificationCenter.ChromeNotificationHandler mChromeNotificationsHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Cases 0, 17 and 54 cancel any pending retry and dismiss. Cases 1 and 26 recheck the
            // current tab, and case 3 checks the tab id in the message.
            switch (msg.what) {
            case 0:
            case 17:
            case 54:
                mHandler.removeCallbacks(mShowTooltipsRunnable);
                if (mShowing) dismissAll();
                break;
            case 1:
            case 26:
                showTooltipsIfNeeded(INVALID_TAB_ID);
                break;
            case 3:
                showTooltipsIfNeeded(msg.getData().getInt("tabId"));
                break;
            case 5:
                // Dismisses only when the model has no tabs left.
                if (mShowing && mMain != null && mMain.getModel() != null &&
                        mMain.getModel().getCount() == 0) dismissAll();
                break;
            case 18:
                if (!mTabPreselected) showTooltipsIfNeeded(INVALID_TAB_ID);
                mTabPreselected = false;
                break;
            case 21:
                mTabPreselected = true;
                showTooltipsIfNeeded(msg.getData().getInt("tabId"));
                break;
            default:
                break;
            }
        }
    };

    private void showTooltipsIfNeeded(int tabId) {
        if (mMain == null || mMain.getModel() == null || mMain.getModel().getCurrentTab() == null)
            return;
        String url = null;
        if (tabId == INVALID_TAB_ID) {
            url = mMain.getModel().getCurrentTab().getUrl();
        } else {
            Tab tab = mMain.getModel().getTabById(tabId);
            if (tab != null) {
                url = tab.getUrl();
            }
        }
        if (url != null && url.startsWith("chrome://welcome/")) {
            if (!mShowing) {
                // In order to not let any other delayed messages
                // to interfere or interrupt we will remove all other delayed messages.
                mHandler.removeCallbacks(mShowTooltipsRunnable);
                showTooltips();
            }
        } else {
            // If we are not showing welcome page we should get rid of all tooltips.
            mHandler.removeCallbacks(mShowTooltipsRunnable);
            if (mShowing) dismissAll();
        }
    }

    /**
     * Packs one bubble's resource ids and layout options into a Bundle, which becomes the entire
     * configuration handed to each TextBubble.
     */
    private Bundle addBubbleInfo(int viewId, int backgroundId, int tipId, boolean center,
            boolean upDown, int stringId, int textStyle, int listWidth, int margin, int animDuration) {
        Bundle b=new Bundle();
        b.putInt(VIEW_ID, viewId);
        b.putInt("Background_Id", backgroundId);
        b.putInt("Tip_Id", tipId);
        b.putBoolean("Center", center);
        b.putBoolean("Up_Down", upDown);
        b.putInt(STRING_ID, stringId);
        b.putInt("Text_Style_Id", textStyle);
        b.putInt("Layout_Width_Id", listWidth);
        b.putInt("Tooltip_Margin", margin);
        b.putInt("Animation_Duration", animDuration);
        return b;
    }

    /**
     * Each bubble is detached from its anchor's layout and attach listeners before it is
     * dismissed, so the anchor views no longer hold references to bubbles that are gone.
     */
    private void dismissAll() {
        mHandler.removeCallbacks(mShowTooltipsRunnable);
        for (int i=0; i < mTooltips.size(); i++) {
            TextBubble textBubble = mTooltips.get(i);
            textBubble.getAnchorView().removeOnLayoutChangeListener(textBubble);
            textBubble.getAnchorView().removeOnAttachStateChangeListener(textBubble);
            textBubble.dismiss();
        }
        mTooltips.clear();
        mShowing=false;
    }

    private void showTooltips() {
        View view = mMain.getWindow().getDecorView();
        boolean viewsVisible=true;
        for (int i=0; i < mTooltipsInfo.size(); i++) {
            // Once one anchor is found not shown, the short-circuit skips the view lookup for the
            // remaining entries.
            if (!viewsVisible || !mMain.findViewById(mTooltipsInfo.get(i).getInt(VIEW_ID)).isShown())
                viewsVisible = false;
        }

        if (!viewsVisible || !ChromePreferenceManager.getInstance(mMain).getFirstRunFlowComplete()
                || view == null) {
            // Reposts itself until the conditions hold. Every path that cancels uses
            // removeCallbacks, which stops this loop.
            mHandler.postDelayed(mShowTooltipsRunnable, RUNNABLE_DELAY_MS);
            return;
        }

        mShowing =true;

        // Indexing with get(i) assumes mTooltips was empty on entry, which is how dismissAll
        // leaves it.
        for (int i=0; i < mTooltipsInfo.size(); i++) {
            Bundle b = mTooltipsInfo.get(i);
            String text = mMain.getResources().getString(b.getInt(STRING_ID));
            View anchorView = (View) mMain.findViewById(b.getInt(VIEW_ID));
            // A LocationBar anchor gets its own bubble type; other anchors use the default bubble.
            if (!(anchorView instanceof LocationBar)) {
                mTooltips.add(new TextBubble(mMain.getApplicationContext(), b));
            } else {
                mTooltips.add(new LocationBarTextBubble(mMain.getApplicationContext(), b));
            }
            mTooltips.get(i).addShadowLayerToText(1, 0, -2, Color.BLACK);
            anchorView.addOnLayoutChangeListener(mTooltips.get(i));
            anchorView.addOnAttachStateChangeListener(mTooltips.get(i));
            // The decor view's width and height are passed so the bubble can place itself within
            // the window bounds.
            mTooltips.get(i).showTextBubble(text, anchorView, view.getWidth(), view.getHeight());
            mTooltips.get(i).startAnimation();
        }
    }

    /**
     * Bubble used when the anchor is the location bar. It changes only the arrow placement and the
     * rule for disappearing on layout change.
     */
    private class LocationBarTextBubble extends TextBubble {

        LocationBarTextBubble(Context context, Bundle bundle) {
            super(context, bundle);
        }

        /**
         * Calculate the appropriate size and position for the bubble, then reset the arrow's
         * x offset.
         */
        @Override
        protected void calculateNewPosition() {
            // After the base placement is computed, the arrow's x offset is reset to 0.
            super.calculateNewPosition();
            ((BubbleBackgroundDrawable) getBackground()).setBubbleArrowXOffset(0);
        }

        /**
         * The bubble disappears on layout change when the options button is not shown.
         */
        @Override
        protected boolean shouldDisappearOnLayoutChange() {
            // The location bar bubble hides on layout change only when the options button is not
            // shown, so it follows the visibility of the other anchor.
            View v = mMain.findViewById(R.id.options_button);
            return  !v.isShown();
        }

    };
}
