/*
 * Lets an optional interceptor take finger-up events from this layout's children. Other events,
 * and all events when no interceptor is set, get normal LinearLayout handling.
 */
package org.chromium.chrome.browser.page_insights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.TapInterceptor;

class TapInterceptingLinearLayout extends LinearLayout {
    public TapInterceptor tapInterceptor;

    public TapInterceptingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (tapInterceptor != null && tapInterceptor.shouldIntercept()) {
                // Returning true sends the children a cancel and passes this finger-up to this
                // layout's own onTouchEvent.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
