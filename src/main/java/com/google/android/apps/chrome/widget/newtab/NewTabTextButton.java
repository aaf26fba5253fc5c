/*
 * Button whose left text padding is reduced by a fixed offset that is computed once from two
 * dimension resources, and whose text color is set from a color resource after inflation.
 */
package com.google.android.apps.chrome.widget.newtab;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.apps.chrome.R;

/**
 * A Button for the new tab menu item on tablets.
 */
public class NewTabTextButton extends Button {
    private int mTextLeftPaddingOffset;

    public NewTabTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        mTextLeftPaddingOffset = res.getDimensionPixelSize(R.dimen.toolbar_new_tab_image_right_padding)
                - res.getDimensionPixelSize(R.dimen.toolbar_new_tab_text_left_padding);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setTextColor(getContext().getResources().getColor(R.color.toolbar_switcher_tab_count_color));
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Subtracting the offset moves the text left. An offset of 8px turns 20px of padding into
        // 12px, and a negative offset widens the padding instead.
        return super.getCompoundPaddingLeft() - mTextLeftPaddingOffset;
    }
}
