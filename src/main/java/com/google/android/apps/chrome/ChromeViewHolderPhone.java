/*
 * Keeps only the current tab's ChromeView as a child: onModelChanged adds that view if it has no
 * parent, drops every other child, then requests layout and a redraw. Find-in-page toggling pushes
 * or pops a fullscreen control.
 */
package com.google.android.apps.chrome;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import org.chromium.content.browser.ChromeView;

/**
 * The view which holds the currently active ChromeView object.
 */
public class ChromeViewHolderPhone extends ChromeViewHolder {

    /**
     * @param context The application context.
     * @param attrs Attributes about the view from XML.
     */
    public ChromeViewHolderPhone(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ChromeViewHolderPhone);
        a.recycle();
    }

    @Override
    protected void onModelChanged() {
        ChromeView view = null;
        Tab tab = mModel.getCurrentTab();

        if (tab != null && tab.getView() != null) {
            view = tab.getView();
            view.setVisibility(View.VISIBLE);
            if (view.getParent() == null) addView(view);
        }

        // Walks backwards so removals don't shift indices still to visit; afterwards the current
        // view is the only child, which the base class reads as the visible one.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != view) removeViewInLayout(getChildAt(i));
        }

        requestLayout();
        invalidate();
    }

    @Override
    protected void handleFindInPage(boolean enabled) {
        if (enabled) {
            // The base handler calls this only when the find toolbar state flips, so each push is
            // matched by one pop.
            mFullscreen.pushControl(false);
        } else {
            mFullscreen.popControl();
        }
    }
}
