/*
 * Lays out the bottom bar and themes its five button containers. onFinishInflate finds the
 * containers and content view, builds the inset background and ripples, then calls updateLayout.
 * updateLayout sizes the bar and pushes vertical padding into the content view, the layer insets
 * and four containers. applyTheme recolours the background, ripples and tints for a mode,
 * rebuilding per-container ripples only when the mode changes.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.BottomBarUtils;
import unnamed.ColorUtils;
import unnamed.DimenUtils;
import unnamed.SemanticColorUtils;
import unnamed.ThemeColorUtils;

/**
 * The bottom bar view holding the button containers.
 */
public class BottomBarView extends LinearLayout {
    public View mContentView;
    public LayerDrawable mBackgroundDrawable;
    public RippleDrawable mRippleBackground;
    public RippleDrawable mDefaultRipple;
    public ColorStateList mTint;
    public ColorStateList mRippleColor;
    public ColorStateList mRippleTint;
    public BottomBarButtonContainer mFirstContainer;
    public BottomBarButtonContainer mSecondContainer;
    public BottomBarButtonContainer mThirdContainer;
    public BottomBarButtonContainer mFourthContainer;
    public BottomBarButtonContainer mFifthContainer;
    public RippleDrawable[] mContainerRipples;
    /**
     * Holds the first, second, fourth and fifth containers; the third, the content view's parent,
     * is not included, so the ripple and padding loops pass over it while tinting still reaches
     * it.
     */
    public BottomBarButtonContainer[] mContainers;
    /**
     * Null until the first applyTheme call, so that call always rebuilds the ripples.
     */
    public Integer mLastMode;
    public float mDisabledIconAlpha;
    public int mPaddingStart;
    public int mPaddingEnd;
    public int mPaddingTop;
    public int mPaddingBottom;
    public Boolean mBackgroundSet;
    public int mInitialAppBarHeight;
    public boolean mForceEdgeToEdge;

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateLayout(Context context) {
        int defaultAppBarHeight = context.getResources().getDimensionPixelSize(R.dimen.toolbar_height_no_shadow);
        int availableHeight = BottomBarUtils.getAvailableHeight(context, false);
        // Splits the space beyond the standard toolbar height evenly between top and bottom, never
        // below 0; e.g. 72 px available and a 56 px toolbar give 8 px on each side.
        int verticalPadding = Math.max(0, (availableHeight - defaultAppBarHeight) / 2);
        // With edge-to-edge forced, the top padding drops to 0 while the bottom keeps
        // verticalPadding.
        int effectiveTopPadding = mForceEdgeToEdge ? 0 : verticalPadding;
        int containerSideInsets = context
                .getResources()
                .getDimensionPixelSize(R.dimen.layout_size_none);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The height shrinks by the dropped top padding: with the numbers above and edge-to-edge
        // forced, 72 - (8 - 0) = 64 px; otherwise it stays 72.
        int finalVisibleHeight = BottomBarUtils.getAvailableHeight(context, false)
                - (verticalPadding - effectiveTopPadding);
        if (params != null && params.height != finalVisibleHeight) {
            params.height = finalVisibleHeight;
            setLayoutParams(params);
        }
        // Stored before applyInsetsToAll because applyInsets reads these fields for the layer
        // insets.
        mPaddingTop = effectiveTopPadding;
        mPaddingBottom = verticalPadding;
        applyInsetsToAll();
        mContentView.setPaddingRelative(
                mPaddingStart, effectiveTopPadding, mPaddingEnd, verticalPadding);
        for (BottomBarButtonContainer container : mContainers) {
            container.mHorizontalPadding = containerSideInsets;
            container.mTopPadding = effectiveTopPadding;
            container.mBottomPadding = verticalPadding;
            container.applyPadding();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so touches on the bar's empty space don't fall
        // through to its parent.
        super.onTouchEvent(event);
        return true;
    }

    public final void applyTheme(int mode) {
        Context context = getContext();
        setBackgroundColor(BottomBarUtils.getBackgroundColor(context, mode));
        // Mode 2 selects the dark variants here and in each surface colour lookup below.
        boolean isDarkTheme = mode == 2;
        int contentInsetBgColor = isDarkTheme
            ? context.getColor(R.color.baseline_secondary_70)
            : SemanticColorUtils.getBgColorTertiary(context);
        mBackgroundDrawable.setTint(contentInsetBgColor);
        mContentView.invalidate();

        int rippleColor = ColorUtils.withAlpha(
            ThemeColorUtils.getSurfaceColor(
                        context, mode == 2), 0.08f);
        if (mRippleColor == null || mRippleColor.getDefaultColor() != rippleColor) {
            mRippleColor = ColorStateList.valueOf(rippleColor);
        }
        mRippleBackground.setColor(mRippleColor);
        int rippleTintColor = ColorUtils.withAlpha(
            ThemeColorUtils.getSurfaceColor(
                        context, mode == 2), 0.1f);
        applyRippleColor(rippleTintColor);
        // Ripples are rebuilt only on a mode change; each new drawable gets the current insets
        // from applyInsetsToAll before being set on its container and child.
        if (mLastMode == null || mLastMode != mode) {
            mLastMode = mode;
            for (int i = 0; i < mContainers.length; i++) {
                mContainerRipples[i] = BottomBarUtils.getRipple(context, mode);
            }
            mDefaultRipple = BottomBarUtils.getRipple(context, mode);
            applyInsetsToAll();
            for (int i = 0; i < mContainers.length; i++) {
                BottomBarButtonContainer container = mContainers[i];
                RippleDrawable ripple = mContainerRipples[i];
                container.mRipple = ripple;
                if (container.mChild != null && ripple != null) {
                    container.mChild.setBackground(ripple);
                }
                container.applyPadding();
            }
            // The default ripple goes onto the content view only while mBackgroundSet is null or
            // false.
            if (mBackgroundSet == null || !mBackgroundSet) {
                applyContainerBackground(mDefaultRipple);
            }
        }
        int enabledColor = ThemeColorUtils.getSurfaceColor(context, mode == 2);
        int disabledColor = ColorUtils.withAlpha(enabledColor,
                DimenUtils.getFloatValue(context.getResources(),
                        R.dimen.bottom_bar_icon_disabled_alpha));
        // Paired in order with BottomBarUtils.stateSets: the first state set gets the colour faded
        // by the disabled-alpha dimension, and the second gets the full surface colour.
        int[] colors = {disabledColor, enabledColor};
        ColorStateList newTint = new ColorStateList(BottomBarUtils.stateSets, colors);

        // All five containers, including the third, get the same tint, with the mode as their
        // style.
        mFirstContainer.setTintAndStyle(newTint, mode);
        mSecondContainer.setTintAndStyle(newTint, mode);
        mThirdContainer.setTintAndStyle(newTint, mode);
        mFourthContainer.setTintAndStyle(newTint, mode);
        mFifthContainer.setTintAndStyle(newTint, mode);
    }

    public final void applyContainerBackground(RippleDrawable background) {
        // Compares by identity. Padding is reapplied after setBackground because setting a
        // background can replace a view's padding with the drawable's own.
        if (mContentView.getBackground() != background) {
            mContentView.setBackground(background);
            mContentView.setPaddingRelative(mPaddingStart, mPaddingTop, mPaddingEnd, mPaddingBottom);
        }
    }

    public final void applyRippleColor(int baseColor) {
        if (mRippleTint == null || mRippleTint.getDefaultColor() != baseColor) {
            mRippleTint = ColorStateList.valueOf(baseColor);
        }
        for (RippleDrawable ripple : mContainerRipples) {
            if (ripple != null) {
                ripple.setColor(mRippleTint);
            }
        }
        mDefaultRipple.setColor(mRippleTint);
    }

    public final void applyInsetsToAll() {
        applyInsets(mBackgroundDrawable);
        applyInsets(mDefaultRipple);
        for (RippleDrawable ripple : mContainerRipples) {
            if (ripple != null) {
                applyInsets(ripple);
            }
        }
    }

    public final void applyInsets(LayerDrawable drawable) {
        // Insets layer 0 at top and bottom by the bar's vertical padding, so the drawn background
        // matches the padded content area.
        drawable.setLayerInset(0, 0, mPaddingTop, 0, mPaddingBottom);
        Rect rect = drawable.copyBounds();
        if (!rect.isEmpty()) {
            // Setting empty bounds and then restoring the old ones forces the layers to recompute,
            // because setBounds with unchanged bounds does nothing.
            drawable.setBounds(0, 0, 0, 0);
            drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /** Returns the container for the given button index. */
    public final BottomBarButtonContainer getContainer(int buttonIndex) {
        // Indices map out of order: 0 to the first container, 1 to the fourth, 2 to the fifth, 4
        // to the third and 5 to the second; 3 and any other value give null.
        switch (buttonIndex) {
            case 0:
                return mFirstContainer;
            case 1:
                return mFourthContainer;
            case 2:
                return mFifthContainer;
            case 4:
                return mThirdContainer;
            case 5:
                return mSecondContainer;
            default:
                return null;
        }
    }

    /** Sets the visibility of a button container. */
    public final void setContainerVisible(int buttonIndex, boolean visible) {
        View container = getContainer(buttonIndex);
        if (container != null) {
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void dispatchSetPressed(boolean pressed) {
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        mFirstContainer = findViewById(R.id.bottom_bar_first_button_container);
        mSecondContainer = findViewById(R.id.bottom_bar_second_button_container);

        mContentView = findViewById(R.id.bottom_bar_content_container);
        mThirdContainer = (BottomBarButtonContainer) mContentView.getParent();

        mFourthContainer = (BottomBarButtonContainer) findViewById(R.id.bottom_bar_omnibox).getParent();
        mFifthContainer = findViewById(R.id.bottom_bar_app_menu_container);
        Context context = getContext();
        Resources res = context.getResources();
        mDisabledIconAlpha = DimenUtils.getFloatValue(res, R.dimen.bottom_bar_icon_disabled_alpha);
        // mutate() gives this view its own drawable state, so tinting it does not change other
        // users of the same resource.
        mBackgroundDrawable = (LayerDrawable)
            context.getDrawable(R.drawable.bottom_bar_content_inset_bg).mutate();
        mRippleBackground = new RippleDrawable(
                ColorStateList.valueOf(android.graphics.Color.TRANSPARENT), mBackgroundDrawable, mBackgroundDrawable);
        // Built with mode 3 until applyTheme rebuilds it for the current mode on its first call.
        mDefaultRipple = BottomBarUtils.getRipple(context, 3);

        mContainers = new BottomBarButtonContainer[] {
                mFirstContainer, mSecondContainer, mFourthContainer, mFifthContainer
        };
        mContainerRipples = new RippleDrawable[mContainers.length];

        mPaddingStart = mContentView.getPaddingStart();
        mPaddingEnd = mContentView.getPaddingEnd();
        // Must come last, because updateLayout uses mContentView, mContainers and the drawables
        // set above.
        updateLayout(context);
    }
}
