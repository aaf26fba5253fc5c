package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.chrome.Tab;

/**
 * A bar over the page with a message; the tab it is added to shows it.
 */
public class InfoBar {
    /** The colour of the bar. */
    public enum BackgroundType {
        INFO, WARNING
    }

    private CharSequence mTitle;
    private Tab mTab;
    private boolean mExpireOnNavigation = true;

    public InfoBar(CharSequence title, BackgroundType backgroundType) {
        mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    protected void setTitle(CharSequence title) {
        mTitle = title;
    }

    /** @return The tab that shows the bar, or null once it was dismissed. */
    public Tab getTab() {
        return mTab;
    }

    /** Called by the tab that the bar is added to. */
    public void setTab(Tab tab) {
        mTab = tab;
    }

    /** Whether the bar goes away when its tab navigates; it does unless told otherwise. */
    public void setExpireOnNavigation(boolean expireOnNavigation) {
        mExpireOnNavigation = expireOnNavigation;
    }

    public boolean shouldExpireOnNavigation() {
        return mExpireOnNavigation;
    }

    /** Whether the bar goes away when its tab navigates to url. */
    public boolean shouldExpire(String url) {
        return shouldExpireOnNavigation();
    }

    /** Takes the bar off its tab. */
    public void dismiss() {
        if (mTab != null) mTab.removeInfoBar(this);
    }

    /** @return The view that shows the bar. */
    public View createView(Context context) {
        return createContent(context);
    }

    /** @return The view of the bar's content. */
    protected View createContent(Context context) {
        TextView text = new TextView(context);
        text.setText(mTitle);
        return text;
    }
}
