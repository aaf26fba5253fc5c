package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A bar above the page with a message. The info bar part adds the container that shows it.
 */
public class InfoBar {
    /** The colour of the bar. */
    public enum BackgroundType {
        INFO, WARNING
    }

    private CharSequence mTitle;
    private final BackgroundType mBackgroundType;

    public InfoBar(CharSequence title, BackgroundType backgroundType) {
        mTitle = title;
        mBackgroundType = backgroundType;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    protected void setTitle(CharSequence title) {
        mTitle = title;
    }

    public BackgroundType getBackgroundType() {
        return mBackgroundType;
    }

    /** @return The view of the bar's content. */
    protected View createContent(Context context) {
        TextView text = new TextView(context);
        text.setText(mTitle);
        return text;
    }
}
