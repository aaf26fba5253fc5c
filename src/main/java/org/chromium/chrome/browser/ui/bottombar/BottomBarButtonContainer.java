/*
 * Wraps one bottom bar button whose child is either present in the layout or inflated later from a
 * ViewStub. It keeps the tint, style, ripple and padding the bar hands it, so they can be
 * reapplied once the child exists. A TintChangeListener child receives the tint together with the
 * style, while an ImageView child has its image tint set directly. Padding is applied only after
 * all three padding values are set.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

import unnamed.TintChangeListener;

/**
 * A wrapper for bottom bar buttons that handles padding, tinting, and ripple drawable
 * management.
 */
public class BottomBarButtonContainer extends FrameLayout {
    public View mChild;
    public Integer mStyle;
    public ColorStateList mTint;
    public RippleDrawable mRipple;

    /**
     * -1 marks a padding value that is not yet set; applyPadding does nothing until all three are
     * 0 or more.
     */
    public int mHorizontalPadding = -1;
    public int mTopPadding = -1;
    public int mBottomPadding = -1;

    public BottomBarButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyTint(ColorStateList tintToSet, ColorStateList previousTint) {
        if (mChild instanceof TintChangeListener && mStyle != null) {
            ((TintChangeListener) mChild).onTintChanged(tintToSet, null, mStyle);
        } else if (mChild instanceof ImageView) {
            ImageView view = (ImageView) mChild;
            // Overwrites the image tint only while it still equals the previous tint, so a tint
            // the child set for itself is kept.
            if (tintToSet != null && Objects.equals(view.getImageTintList(), previousTint)) {
                view.setImageTintList(tintToSet);
            }
        }
    }

    public final void applyPadding() {
        if (mChild != null && mHorizontalPadding >= 0 && mTopPadding >= 0 && mBottomPadding >= 0) {
            mChild.setPaddingRelative(
                    mHorizontalPadding, mTopPadding, mHorizontalPadding, mBottomPadding);
        }
    }

    public final void inflateChild() {
        View firstChild = getChildAt(0);
        if (firstChild instanceof ViewStub) {
            // Inflating replaces the stub, so this branch runs once; later calls find the inflated
            // view at index 0 and do nothing.
            mChild = ((ViewStub) firstChild).inflate();
            ColorStateList previousTint = null;
            if (mChild instanceof ImageView) {
                previousTint = ((ImageView) mChild).getImageTintList();
            }
            applyTint(mTint, previousTint);
            if (mChild != null && mRipple != null) {
                mChild.setBackground(mRipple);
            }
            applyPadding();
        }
    }

    public final void setTintAndStyle(ColorStateList tint, int style) {
        ColorStateList currentTint = mTint;
        mTint = tint;
        mStyle = style;
        applyTint(mTint, currentTint);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View firstChild = getChildAt(0);
        if (!(firstChild instanceof ViewStub)) {
            mChild = firstChild;
        }
    }
}
