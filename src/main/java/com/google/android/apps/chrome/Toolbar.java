package com.google.android.apps.chrome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The toolbar view above the page: location bar, tab count and buttons. ToolbarDelegate
 * drives it.
 */
public class Toolbar extends LinearLayout {
    private ToolbarDelegate mDelegate;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackground(new ToolbarBackground());
        mDelegate = new ToolbarDelegate(this);
    }

    public ToolbarDelegate getDelegate() {
        return mDelegate;
    }

    public View getView() {
        return this;
    }
}
