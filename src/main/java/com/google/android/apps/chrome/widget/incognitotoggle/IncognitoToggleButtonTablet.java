/*
 * Lets a button flip which tab model is selected: once setModelSelector hands it a selector, each
 * click selects the model opposite to the one selected now, and the button's selected state starts
 * out matching incognito.
 */
package com.google.android.apps.chrome.widget.incognitotoggle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * The tab strip's button that switches between the normal and the incognito tabs.
 */
public class IncognitoToggleButtonTablet extends ImageButton {
    private TabModelSelector mModelSelector;

    public IncognitoToggleButtonTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before setModelSelector do nothing.
                if (mModelSelector != null) {
                    mModelSelector.selectModel(!mModelSelector.isIncognitoSelected());
                }
            }
        });
    }

    public void setModelSelector(TabModelSelector selector) {
        mModelSelector = selector;
        // Reads the incognito state at this moment; the selector must not be null here.
        setSelected(selector.isIncognitoSelected());
    }
}
