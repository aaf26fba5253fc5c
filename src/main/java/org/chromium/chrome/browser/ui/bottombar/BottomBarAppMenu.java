/*
 * Shows the bottom bar's app menu button and picks its icon from an icon set according to the
 * current style. A tint change records the style, tints the button and reruns updateIcon.
 * onFinishInflate must run first to find the button and icon views; until then icon updates return
 * early.
 */
package org.chromium.chrome.browser.ui.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import unnamed.IconSet;
import unnamed.ResourceUtils;
import unnamed.TintChangeListener;

public class BottomBarAppMenu extends FrameLayout implements TintChangeListener {
    public ImageButton mButton;
    public ImageView mIconView;
    /**
     * Starts at 3, which matches no branch in updateIcon, so the default icon is used until a tint
     * change sets another style.
     */
    public int mCurrentStyle = 3;
    public IconSet mIconSet;

    public BottomBarAppMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onTintChanged(ColorStateList tint, ColorStateList activityTint, int style) {
        mCurrentStyle = style;
        if (mButton != null && tint != null) {
            mButton.setImageTintList(tint);
        }
        updateIcon();
    }

    public final void updateIcon() {
        if (mIconView == null) {
            return;
        }
        if (mIconSet == null) {
            mIconView.setImageDrawable(null);
            return;
        }

        // Styles 1 and 2 share one icon, style 0 has its own, anything else uses the default.
        int iconRes = mIconSet.defaultIconRes;
        if (mCurrentStyle == 1 || mCurrentStyle == 2) {
            iconRes = mIconSet.darkIconRes;
        } else if (mCurrentStyle == 0) {
            iconRes = mIconSet.lightIconRes;
        }

        // A resource id of 0 clears the image instead of being passed to getDrawable.
        if (iconRes != 0) {
            mIconView.setImageDrawable(ResourceUtils.getDrawable(getContext(), iconRes));
        } else {
            mIconView.setImageDrawable(null);
        }
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        mButton = findViewById(R.id.bottom_bar_app_menu_button);
        mIconView = findViewById(R.id.bottom_bar_app_menu_icon);
    }
}
