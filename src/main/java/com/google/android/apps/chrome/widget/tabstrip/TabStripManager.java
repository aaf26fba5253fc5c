/*
 * Hosts a normal TabStrip and an incognito one, and shows whichever matches the selected tab
 * model. The incognito strip, indicator and button are inflated from stubs only when they are
 * first needed. Notifications received while the view is attached to a window drive both the
 * switching and a fade of the indicator and button-wrapper backgrounds. setModelSelector and
 * setChromeViewHolder pass their values to whichever strips already exist, and the lazy inflation
 * passes the stored values to views created later. Most of the OverviewLayout methods do nothing
 * here.
 */
package com.google.android.apps.chrome.widget.tabstrip;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.ChromeViewHolder;
import com.google.android.apps.chrome.OverviewLayout;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.widget.incognitotoggle.IncognitoToggleButtonTablet;

/**
 * A wrapper around TabStrip that handles switching between incognito and regular TabStrips.
 */
public class TabStripManager extends LinearLayout implements OverviewLayout {
    private boolean mIsIncognito = false;
    /**
     * Records the last fade state so that repeated requests are ignored and a transition starts or
     * reverses only on a real change.
     */
    private boolean mFaded = false;

    private TabModelSelector mModelSelector;
    private ChromeViewHolder mChromeViewHolder;

    private TabStrip mIncognitoStrip;
    private TabStrip mNormalStrip;

    private IncognitoToggleButtonTablet mIncognitoButton;
    private View mIncognitoButtonWrapper;
    private View mIncognitoIndicator;

    /**
     * Codes registered and unregistered as one set. The handler acts on each of them and ignores
     * any other code.
     */
    private static final int NOTIFICATIONS[] = {12, 17, 18, 46, 47};

    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12:
                    // Code 12 carries the selected mode as the "incognito" boolean in the message
                    // data.
                    boolean enabled = msg.getData().getBoolean("incognito");
                    handleTabModelSelection(enabled);
                    break;
                case 17:
                // Codes 17 and 46 both request the faded state, while 18 and 47 request the
                // unfaded one.
                case 46:
                    setFadeRequired(true);
                    break;
                case 18:
                case 47:
                    setFadeRequired(false);
                    break;
                default:
                    break;
            }
        }
    };

    public TabStripManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the attached root makes the layout's children its own, so
        // findViewById on this view reaches the strip and the stubs.
        LayoutInflater.from(context).inflate(R.layout.tab_strip_manager, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mNormalStrip = (TabStrip) findViewById(R.id.tab_strip);
        // Starts in normal mode, matching the initial false value of mIsIncognito.
        setBackgroundResource(R.color.bg_tabstrip_normal);
    }

    /**
     * Handle an incoming tab model selection.
     * @param incognito Whether an incognito tab model was selected.
     */
    private void handleTabModelSelection(boolean incognito) {
        // Returning early when the mode is unchanged leaves visibility, background and selection
        // untouched and skips the asset check.
        if (incognito == mIsIncognito) return;

        // Lazily create the incognito view as needed.
        if (incognito) createAllIncognitoAssetsIfNecessary();
        if (incognito && mIncognitoStrip == null) return;

        mIsIncognito = incognito;

        // Swap in the appropriate background.
        setBackgroundResource(mIsIncognito
                ? R.drawable.bg_tabstrip_incognito
                : R.color.bg_tabstrip_normal);

        // Show/hide all the incognito/regular views and put the new tabstrip on top.
        TabStrip hidingView = mIsIncognito ? mNormalStrip : mIncognitoStrip;
        TabStrip showingView = mIsIncognito ? mIncognitoStrip : mNormalStrip;

        showingView.refreshSelection();

        // The normal strip comes from the layout, but the incognito strip is null until it has
        // been inflated, so the hidden one may be missing.
        if (hidingView != null) hidingView.setVisibility(View.GONE);
        showingView.setVisibility(View.VISIBLE);
        // Raising the shown strip puts it above the other children of this layout.
        bringChildToFront(showingView);

        if (mIncognitoIndicator != null) mIncognitoIndicator.setVisibility(
                mIsIncognito ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setModelSelector(TabModelSelector selector) {
        mModelSelector = selector;

        if (mIncognitoStrip != null) mIncognitoStrip.setModel(mModelSelector.getModel(true));
        if (mNormalStrip != null) mNormalStrip.setModel(mModelSelector.getModel(false));

        if (mIncognitoButton != null) mIncognitoButton.setModelSelector(mModelSelector);
        // Applies the selector's current mode. Because mIsIncognito starts false, a selector that
        // is already in incognito triggers the switch and the lazy inflation here.
        handleTabModelSelection(selector.isIncognitoSelected());
    }

    @Override
    public void setChromeViewHolder(ChromeViewHolder chromeViewHolder) {
        mChromeViewHolder = chromeViewHolder;
        if (mIncognitoStrip != null) mIncognitoStrip.setChromeViewHolder(mChromeViewHolder);
        if (mNormalStrip != null) mNormalStrip.setChromeViewHolder(mChromeViewHolder);
    }

    @Override
    public void setEnableAnimations(boolean enable) { }

    @Override
    public void showOverview(boolean animate) { }

    @Override
    public void hideOverview(boolean showToolbar) { }

    @Override
    public boolean overviewVisible() {
        // Always reports the overview as visible, while the show and hide methods beside it do
        // nothing.
        return true;
    }

    @Override
    public void setTiltControlsEnabled(boolean enable) { }

    ///////////////////////////////////////////////////////////////////////
    // Lazy-loading of the incognito-related features:
    //    - incognito tabstrip
    //    - incognito button
    //    - incognito inidcator
    ///////////////////////////////////////////////////////////////////////

    /**
     * Create the assets needed for the incognito view, but only if we actually have an
     * incognito view to manage.
     */
    private void createAllIncognitoAssetsIfNecessary() {
        // Nothing is inflated until a selector is set and its incognito model holds at least one
        // tab.
        if (mModelSelector == null || mModelSelector.getModel(true).getCount() == 0) return;
        // Each null check keeps this repeatable. A ViewStub inflates only once and then leaves the
        // hierarchy, so looking it up a second time would find nothing.
        if (mIncognitoStrip == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.tab_strip_incognito_stub);
            mIncognitoStrip = (TabStrip) stub.inflate();
            mIncognitoStrip.setModel(mModelSelector.getModel(true));
            mIncognitoStrip.setChromeViewHolder(mChromeViewHolder);
        }

        if (mIncognitoIndicator == null) {
            ViewStub indicatorStub = (ViewStub) findViewById(R.id.incognito_indicator_stub);
            mIncognitoIndicator = indicatorStub.inflate();
        }

        if (mIncognitoButton == null) {
            // Snag the wrapper background for the incognito button.
            mIncognitoButtonWrapper = findViewById(R.id.incognito_button_wrapper);
            // The wrapper gets a transition background because setFadeRequired casts it to
            // TransitionDrawable.
            mIncognitoButtonWrapper.setBackgroundResource(
                    R.drawable.bg_tabstrip_fader_with_stroke_transition);

            ViewStub buttonStub = (ViewStub) findViewById(R.id.incognito_button_stub);
            mIncognitoButton = (IncognitoToggleButtonTablet) buttonStub.inflate();
            mIncognitoButton.setModelSelector(mModelSelector);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // Fading and unfading incognito-related buttons
    ///////////////////////////////////////////////////////////////////////
    private static final int FADE_TIME = 75;
    private void setFadeRequired(boolean faded) {
        if (faded == mFaded) return;

        mFaded = faded;

        if (mIncognitoIndicator != null) {
            // The indicator's background must be a TransitionDrawable. startTransition fades
            // toward its second layer over FADE_TIME milliseconds, and reverseTransition runs it
            // back.
            TransitionDrawable transition = (TransitionDrawable) mIncognitoIndicator.getBackground();
            if (mFaded) {
                transition.startTransition(FADE_TIME);
            } else {
                transition.reverseTransition(FADE_TIME);
            }
        }

        if (mIncognitoButtonWrapper != null) {
            TransitionDrawable transition = (TransitionDrawable) mIncognitoButtonWrapper.getBackground();
            if (mFaded) {
                transition.startTransition(FADE_TIME);
            } else {
                transition.reverseTransition(FADE_TIME);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registered only while attached, so notifications sent before attach or after detach
        // leave the strips unchanged. The unregister call uses the same array and handler to undo
        // this.
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS, mNotificationHandler);
        super.onDetachedFromWindow();
    }
}
