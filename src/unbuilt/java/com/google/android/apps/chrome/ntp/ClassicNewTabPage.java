/*
 * Backs the classic new-tab page as a native page: it builds a ClassicNewTabPageView and gives it
 * a manager object that the view uses to open, remove and fetch thumbnails for most-visited sites,
 * and to announce when loading finishes. Most-visited data comes from one MostVisitedSites
 * instance per page, or from a shared test instance if one was set before construction. The
 * manager forwards to that instance until destroy releases it and marks the page destroyed, which
 * the view can check through the manager. Static helpers store and read a sticky new-tab URL for
 * each mode in the default shared preferences.
 */
package com.google.android.apps.chrome.ntp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.UmaRecordAction;
import com.google.android.apps.chrome.glui.thumbnail.InvalidationAwareThumbnailProvider;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

import org.chromium.chrome.browser.NativePage;
import org.chromium.chrome.browser.profiles.MostVisitedSites;
import org.chromium.chrome.browser.profiles.MostVisitedSites.MostVisitedURLsObserver;
import org.chromium.chrome.browser.profiles.MostVisitedSites.ThumbnailCallback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content.browser.LoadUrlParams;

/**
 * The classic New Tab Page.
 */
public class ClassicNewTabPage implements InvalidationAwareThumbnailProvider, NativePage {

    /**
     * The View that displays the New Tab Page.
     */
    private final ClassicNewTabPageView mNewTabPageView;
    /**
     * Callback surface handed to the view; the anonymous class reads this page's fields, so it
     * sees the page's later state such as mIsDestroyed.
     */
    private final ClassicNewTabPageView.ClassicNewTabPageManager mNewTabPageManager;
    final ChromeTab mTab;
    final TabModelSelector mTabModelSelector;
    private final Profile mProfile;
    private final String mTitle;
    private final int mBackgroundColor;

    /**
     * When non-null, every page built afterwards uses this instance instead of creating its own.
     */
    private static MostVisitedSites sMostVisitedSitesForTests;
    /**
     * Set to null by destroy, after which the manager's forwarding methods have no instance to
     * call.
     */
    MostVisitedSites mMostVisitedSites;
    /**
     * Set only by destroy and exposed to the view through the manager's isDestroyed.
     */
    boolean mIsDestroyed;

    static void setMostVisitedSitesForTests(MostVisitedSites mostVisitedSites) {
        sMostVisitedSitesForTests = mostVisitedSites;
    }

    /**
     * Create a new instance of the {@link ClassicNewTabPage}.
     * @param context The {@link Context} used to inflate Views.
     * @param tab     The currently active {@link ChromeTab}.
     * @param tabModelSelector The selector used to open new tabs.
     */
    public ClassicNewTabPage(
            Context context,
            ChromeTab tab,
            TabModelSelector tabModelSelector) {

        mTab = tab;
        mTabModelSelector = tabModelSelector;
        mNewTabPageManager = new ClassicNewTabPageView.ClassicNewTabPageManager() {

            @Override
            public boolean isDestroyed() {
                return mIsDestroyed;
            }

            @Override
            public boolean isIncognitoModeEnabled() {
                return ChromeNativePreferences.getInstance().isIncognitoModeEnabled();
            }

            @Override
            public ChromeTab getTab() {
                return mTab;
            }

            // Every open path records the action and the item's index before loading, so all three
            // kinds of opening are counted the same way.
            private void recordOpenedMostVisitedItem(ClassicMostVisitedItem item) {
                NewTabPageUma.recordAction(3);
                UmaRecordAction.ntpMostVisitedIndex(item.getIndex(), 6);
            }

            @Override
            public void open(final ClassicMostVisitedItem item) {
                recordOpenedMostVisitedItem(item);
                mTab.loadUrl(new LoadUrlParams(item.getUrl()));
            }

            @Override
            public void openInNewTab(ClassicMostVisitedItem item) {
                recordOpenedMostVisitedItem(item);
                // Opens in a background tab with the current tab as parent, keeping whichever mode
                // (incognito or not) is currently selected.
                mTabModelSelector.openNewTab(new LoadUrlParams(item.getUrl()),
                        TabLaunchType.FROM_LONGPRESS_BACKGROUND,
                        mTab,
                        mTabModelSelector.isIncognitoSelected());
            }

            @Override
            public void openInNewIncognitoTab(ClassicMostVisitedItem item) {
                recordOpenedMostVisitedItem(item);
                // Unlike openInNewTab, this passes true, so the tab always opens incognito
                // regardless of the current selection.
                mTabModelSelector.openNewTab(new LoadUrlParams(item.getUrl()),
                        TabLaunchType.FROM_LONGPRESS_BACKGROUND,
                        mTab,
                        true);
            }

            @Override
            public void remove(ClassicMostVisitedItem item) {
                // Blacklisting the URL tells the most-visited source to drop this site from its
                // results.
                mMostVisitedSites.blacklistUrl(item.getUrl());
            }

            @Override
            public void setMostVisitedURLsObserver(MostVisitedURLsObserver observer,
                    int numResults) {
                mMostVisitedSites.setMostVisitedURLsObserver(observer, numResults);
            }

            @Override
            public void getURLThumbnail(String url, ThumbnailCallback thumbnailCallback) {
                mMostVisitedSites.getURLThumbnail(url, thumbnailCallback);
            }

            @Override
            public void notifyLoadingComplete() {
                // The broadcast carries the tab's id and incognito flag so receivers can tell
                // which tab's page finished loading.
                Bundle notificationDetails = new Bundle();
                notificationDetails.putInt("tabId", mTab.getId());
                notificationDetails.putBoolean("incognito", mTab.isIncognito());
                ChromeNotificationCenter.broadcastNotification(
                        ClassicNewTabPage.this.getView().getContext(), 32, notificationDetails);
            }
        };

        mProfile = tab.getProfile();
        mTitle = context.getResources().getString(R.string.button_new_tab);
        mBackgroundColor = context.getResources().getColor(R.color.ntp_bg);

        // Built before the view is created, so the manager's forwarding methods have an instance
        // as soon as the view exists.
        mMostVisitedSites = buildMostVisitedSites(mProfile);

        mNewTabPageView = new ClassicNewTabPageView(context, mNewTabPageManager);
    }

    private static MostVisitedSites buildMostVisitedSites(Profile profile) {
        // A test instance set through setMostVisitedSitesForTests takes priority over creating a
        // real one.
        if (sMostVisitedSitesForTests != null) return sMostVisitedSitesForTests;
        return new MostVisitedSites(profile);
    }

    /**
     * Get the sticky URL for the New Tab Page.
     */
    public static String getStickyNtpUrl(Context context, boolean incognito) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String savedNtpUrl = preferences.getString(getStickyNtpUrlKey(incognito), null);
        // With no saved value for the mode, for example on first use in incognito, the default
        // native new-tab URL is returned.
        return savedNtpUrl == null ? "chrome-native://newtab/" : savedNtpUrl;
    }

    /**
     * Save the current page URL for the NTP and the current mode.
     * @param context Available context.
     * @param incognito Whether the URL is for incognito mode.
     * @param ntpUrl Sticky URL to the NTP
     */
    public static void setStickyNtpUrl(Context context, boolean incognito, String ntpUrl) {
        SharedPreferences.Editor preferences =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.putString(getStickyNtpUrlKey(incognito), ntpUrl);
        // apply writes the change asynchronously, while a following getStickyNtpUrl reads it from
        // the preferences object right away.
        preferences.apply();
    }

    private static String getStickyNtpUrlKey(boolean incognito) {
        // Separate keys keep the incognito and normal sticky URLs independent, so setting one
        // never changes the other.
        return incognito ?
                "classic_ntp_url_incognito" :
                    "classic_ntp_url";
    }

    ClassicNewTabPageView getNewTabPageView() {
        return mNewTabPageView;
    }

    @Override
    public void destroy() {
        // The view must already be detached from its parent before destroy is called.
        assert getView().getParent() == null : "Destroy called before removed from window";
        // The null check makes a repeated destroy skip releasing MostVisitedSites a second time.
        if (mMostVisitedSites != null) {
            mMostVisitedSites.destroy();
            mMostVisitedSites = null;
        }
        mIsDestroyed = true;
    }

    @Override
    public String getUrl() {
        // Fixed to the same URL that getStickyNtpUrl returns when nothing is saved.
        return "chrome-native://newtab/";
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public View getView() {
        return mNewTabPageView.getView();
    }

    @Override
    public String getHost() {
        return "newtab";
    }

    @Override
    public void updateForUrl(String url) {
        // Do nothing.
    }

    @Override
    public boolean shouldCaptureThumbnail() {
        // Thumbnail decisions and drawing are left entirely to the view.
        return mNewTabPageView.shouldCaptureThumbnail();
    }

    @Override
    public void captureThumbnail(Canvas canvas) {
        mNewTabPageView.captureThumbnail(canvas);
    }
}
