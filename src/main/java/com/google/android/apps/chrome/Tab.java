package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import com.google.android.apps.chrome.infobar.InfoBar;
import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.thumbnail.ThumbnailBitmap;

import org.chromium.content.browser.ChromeView;
import org.chromium.content.browser.LoadUrlParams;
import org.chromium.content.browser.SelectFileDialog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * One browser tab: its page view, how it was opened, and its bookmark and info bars. Pages the
 * browser builds itself (new tab page, bookmarks, history, recent tabs) come from NewTabPage.
 */
public class Tab implements TabThumbnailProvider {
    private static final String ENCRYPTION_KEY = "encryption_key";
    private static byte[] sEncryptionKey;

    private final Context mContext;
    private final int mId;
    private final boolean mIncognito;
    private final TabModel.TabLaunchType mLaunchType;
    private final int mParentId;
    private final String mAppId;
    private final ChromeView mView;
    private final List<InfoBar> mInfoBars = new ArrayList<InfoBar>();
    private String mSnapshotId;

    /**
     * An activity that keeps its own tabs, outside the main activity's tab models.
     */
    public interface TabHost {
        void openNewTab(String url, int parentId, boolean incognito);

        boolean overrideScroll(float dx, float dy, float scrollX, float scrollY);

        Tab createTabWithNativeContents(int nativeWebContentsPtr, int parentId, String appId);

        void closeTab(Tab tab);

        boolean supportIntentFilters();
    }

    public Tab(int id, Activity activity, TabHost host, boolean incognito,
            TabModel.TabLaunchType type, int parentId) {
        this(activity, id, incognito, type, parentId, null);
    }

    /** The page view stand-in has no native contents to adopt; the tab gets a new page view. */
    public Tab(int id, Activity activity, TabHost host, boolean incognito,
            int nativeWebContentsPtr, TabModel.TabLaunchType type, int parentId) {
        this(id, activity, host, incognito, type, parentId);
    }

    public Tab(Context context, int id, boolean incognito, TabModel.TabLaunchType type,
            int parentId, String appId) {
        mContext = context;
        mId = id;
        mIncognito = incognito;
        mLaunchType = type;
        mParentId = parentId;
        mAppId = appId;
        mView = new ChromeView(context, id, incognito);
        mView.setFileChooserListener(new ChromeView.FileChooserListener() {
            @Override
            public void openFileChooser(SelectFileDialog dialog) {
                new FileUploadHandler((Activity) mContext).chooseFile(dialog);
            }
        });
    }

    public int getId() {
        return mId;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    public TabModel.TabLaunchType getLaunchType() {
        return mLaunchType;
    }

    public int getParentId() {
        return mParentId;
    }

    public String getAppAssociatedWith() {
        return mAppId;
    }

    public ChromeView getView() {
        return mView;
    }

    public String getUrl() {
        String url = mView.getUrl();
        return url == null ? "" : url;
    }

    public String getTitle() {
        return mView.getTitle();
    }

    public boolean isNTP() {
        return NewTabPage.isNTPUrl(getUrl());
    }

    /**
     * Loads url; pages that the browser builds itself are made by NewTabPage.
     * @param transition The page transition type (0 link, 1 typed, 2 auto bookmark).
     */
    public void loadUrl(String url, int transition) {
        for (InfoBar infoBar : new ArrayList<InfoBar>(mInfoBars)) {
            if (infoBar.shouldExpire(url)) infoBar.dismiss();
        }
        String page = NewTabPage.buildPage(mContext, url, mIncognito);
        if (page != null) {
            mView.loadDataWithBaseUrl(page, url);
        } else {
            mView.loadUrl(url);
            if (!mIncognito) NewTabPage.addToHistory(mContext, url, getTitle());
        }
    }

    public void loadUrl(String url) {
        loadUrl(url, 0);
    }

    public void loadUrl(LoadUrlParams params) {
        loadUrl(params.getUrl(), params.getTransitionType());
    }

    // Thumbnails: the page view draws in software, so it is captured by drawing it into a bitmap.

    @Override
    public int getProgress() {
        return mView.getProgress();
    }

    /** @return The page drawn at the thumbnails' scale, or null before the view has a size. */
    @Override
    public Bitmap getBitmap() {
        float scale = ThumbnailBitmap.defaultScale();
        int width = (int) (mView.getWidth() / scale);
        int height = (int) (mView.getHeight() / scale);
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, ThumbnailBitmap.defaultBitmapConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getBackgroundColor());
        canvas.scale(1 / scale, 1 / scale);
        mView.draw(canvas);
        return bitmap;
    }

    @Override
    public int getWidth() {
        return mView.getWidth();
    }

    @Override
    public int getHeight() {
        return mView.getHeight();
    }

    /** The page view is made with the tab and kept while it is open. */
    @Override
    public boolean isSavedAndViewDestroyed() {
        return false;
    }

    @Override
    public boolean useTextureView() {
        return false;
    }

    @Override
    public TextureView getTextureView() {
        return null;
    }

    @Override
    public boolean isTextureViewAvailable() {
        return false;
    }

    @Override
    public boolean isReady() {
        return mView.isReady();
    }

    /** The page view draws no SurfaceTexture, so there is nothing to hand over. */
    @Override
    public void setSurfaceTextureOwner(ChromeView.ExternalSurfaceTextureOwner owner) {
    }

    @Override
    public void onSurfaceTextureUpdated() {
    }

    /** @return The colour behind the page. */
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /** @return The GL texture shown while a tab has no thumbnail; 0, none, for this view. */
    public int getFallbackTextureId() {
        return 0;
    }

    /** @return Whether an interstitial page covers the tab's page; the view shows none. */
    public boolean isShowingInterstitialPage() {
        return false;
    }

    /** @return The page's icon; the view loads none. */
    public Bitmap getFavicon() {
        return null;
    }

    /** Gives the page view the focus, or takes it when the view should not have it. */
    public void requestFocus(boolean focus) {
        if (focus) {
            mView.requestFocus();
        } else {
            mView.clearFocus();
        }
    }

    public boolean isLoading() {
        return mView.getProgress() < 100;
    }

    /** The page view is made with the tab and kept, so there is no state to restore. */
    public void restoreState(Activity activity) {
    }

    public void reload() {
        mView.reload();
    }

    public void stopLoading() {
        mView.stopLoading();
    }

    /** Shows the page view in the activity that holds the tab. */
    public void show(Activity activity) {
        mView.setVisibility(View.VISIBLE);
        mView.onActivityResume();
    }

    public void hide() {
        mView.onActivityPause();
        mView.setVisibility(View.INVISIBLE);
    }

    /** Takes the page view out of the screen for good. */
    public void destroy() {
        hide();
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) parent.removeView(mView);
    }

    /** @return The id of the bookmark of this tab's page, -1 when there is none. */
    public long getBookmarkId() {
        return ManageBookmarkActivity.getBookmarkId(mContext, getUrl());
    }

    public void setSnapshotId(String snapshotId) {
        mSnapshotId = snapshotId;
    }

    public void addInfoBar(InfoBar infoBar) {
        mInfoBars.add(infoBar);
        infoBar.setTab(this);
    }

    public void removeInfoBar(InfoBar infoBar) {
        if (mInfoBars.remove(infoBar)) infoBar.setTab(null);
    }

    public List<InfoBar> getInfoBars() {
        return mInfoBars;
    }

    public void onActivityResume() {
        mView.onActivityResume();
    }

    /**
     * Keeps the key of the incognito state in outState, so that a recreated activity can read it.
     */
    public static void saveEncryptionKey(Bundle outState) {
        if (sEncryptionKey == null) {
            sEncryptionKey = new byte[16];
            new SecureRandom().nextBytes(sEncryptionKey);
        }
        outState.putByteArray(ENCRYPTION_KEY, sEncryptionKey);
    }

    /** @return Whether savedInstanceState held the key of the incognito state. */
    public static boolean restoreEncryptionKey(Bundle savedInstanceState) {
        byte[] key = savedInstanceState.getByteArray(ENCRYPTION_KEY);
        if (key == null) return false;
        sEncryptionKey = key;
        return true;
    }
}
