package org.chromium.components.page_info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A row of the page info section: its callers use it as a plain view. */
public class PageInfoRowView extends FrameLayout {
    public PageInfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
