/*
 * Stand-in for the native page engine's view (renderer, not in this repository). It loads a
 * file:// URL or an http URL on 127.0.0.1, takes the page title from the HTML, shows the page's
 * text, keeps the back/forward list, and reports load start (8), load finish (9) and the title
 * (10) through ChromeNotificationCenter with the tab's id, from posted tasks; a view outside the
 * tab models tells its ChromeViewClient when a page has finished. An address it cannot parse or
 * reach gets an error page.
 */
package org.chromium.content.browser;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.ContextMenu;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.chrome.ChromeNotificationCenter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChromeView extends FrameLayout {
    private static final Pattern TITLE = Pattern.compile(
            "<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern HIDDEN = Pattern.compile(
            "<(head|script|style)[^>]*>.*?</\\1>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** Page data given by loadDataWithBaseUrl, by URL, so that back and reload show it again. */
    private final List<String[]> mHistory = new ArrayList<String[]>();
    private int mIndex = -1;
    private final int mTabId;
    private final boolean mIncognito;
    private final TextView mText;
    private String mTitle = "";
    private int mProgress = 100;
    private boolean mUseDesktopUserAgent;

    /** What a long press on the page offers; the stand-in makes none. */
    public static class ChromeViewContextMenuInfo implements ContextMenu.ContextMenuInfo {
        public boolean isAnchor;
        public boolean isImage;
        public boolean isSelectedText;
        public boolean isEditable;
        public String linkUrl;
        public String unfilteredLinkUrl;
        public String linkText;
        public String srcUrl;
        private final List<CustomMenuItem> mCustomItems = new ArrayList<CustomMenuItem>();

        public static class CustomMenuItem {
            public String mLabel;
            public int mAction;
        }

        public boolean isCustomMenu() {
            return !mCustomItems.isEmpty();
        }

        public int getCustomItemSize() {
            return mCustomItems.size();
        }

        public CustomMenuItem getCustomItemAt(int i) {
            return mCustomItems.get(i);
        }
    }

    /** Told when the view has drawn a frame. */
    public interface SurfaceTextureUpdatedListener {
        void onSurfaceTextureUpdated(ChromeView view);

        void onFrameAvailable(ChromeView view);
    }

    /** Takes the SurfaceTextures a view draws into, for showing them elsewhere with GL. */
    public interface ExternalSurfaceTextureOwner {
        void onNewSurfaceTexture(SurfaceTexture surfaceTexture, boolean isReady);

        void onSurfaceTextureIsReady();
    }

    /** Handles a page's request to choose a file. */
    public interface FileChooserListener {
        void openFileChooser(SelectFileDialog dialog);
    }

    private final List<SurfaceTextureUpdatedListener> mSurfaceListeners =
            new ArrayList<SurfaceTextureUpdatedListener>();
    private FileChooserListener mFileChooserListener;
    private ChromeViewClient mChromeViewClient;

    /** What the view is made for. */
    public enum Personality {
        BROWSER
    }

    /** A view outside the tab models; it reports its loads to its client, with tab id -1. */
    public ChromeView(Context context, boolean incognito, int nativeWebContents,
            Personality personality) {
        this(context, -1, incognito);
    }

    public static void initChromiumBrowserProcess(Context context, int maxRendererProcesses) {}

    public void setChromeViewClient(ChromeViewClient client) {
        mChromeViewClient = client;
    }

    public void loadUrlWithoutUrlSanitization(String url) {
        loadUrl(url);
    }

    public ChromeView(Context context, int tabId, boolean incognito) {
        super(context);
        mTabId = tabId;
        mIncognito = incognito;
        mText = new TextView(context);
        addView(mText);
    }

    public static void preNativeInit(Context context) {}

    public static void registerSadTabResourceId(int id) {}

    public static void registerAutofillResourceIDs(int layout, int name, int label) {}

    public static void registerResourceId(String name, int id) {}

    public static void registerPopupOverlayResourceId(int id) {}

    public static void registerPopupOverlayCornerRadius(float radius) {}

    public static void flushPersistentData() {}

    public static void restoreSessionCookies() {}

    public void loadUrl(String url) {
        push(new String[] {url, null});
    }

    /** Shows html, built by the browser itself, under url. */
    public void loadDataWithBaseUrl(String html, String url) {
        push(new String[] {url, html});
    }

    private void push(String[] entry) {
        while (mHistory.size() > mIndex + 1) mHistory.remove(mHistory.size() - 1);
        mHistory.add(entry);
        mIndex = mHistory.size() - 1;
        load();
    }

    private void load() {
        String url = getUrl();
        String html = mHistory.get(mIndex)[1];
        mProgress = 0;
        notify(8, null);
        if (html == null) {
            try {
                html = fetch(url);
            } catch (IOException | IllegalArgumentException e) {
                html = "<title>" + url + "</title>Page not available: " + e.getMessage();
            }
        }
        Matcher m = TITLE.matcher(html);
        mTitle = m.find() ? Html.fromHtml(m.group(1)).toString().trim() : url;
        mText.setText(Html.fromHtml(HIDDEN.matcher(html).replaceAll("")).toString().trim());
        notify(10, mTitle);
        mProgress = 100;
        for (SurfaceTextureUpdatedListener l : new ArrayList<SurfaceTextureUpdatedListener>(
                mSurfaceListeners)) {
            l.onSurfaceTextureUpdated(this);
        }
        notify(9, null);
        if (mChromeViewClient != null) {
            final ChromeViewClient client = mChromeViewClient;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    client.onPageFinished(url);
                }
            });
        }
    }

    private static String fetch(String url) throws IOException {
        URI uri = URI.create(url);
        InputStream in;
        if ("file".equals(uri.getScheme())) {
            in = new FileInputStream(uri.getPath());
        } else if (("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                && "127.0.0.1".equals(uri.getHost())) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        } else {
            throw new IOException("only file and http://127.0.0.1 are served here");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private void notify(int id, String title) {
        Bundle b = new Bundle();
        b.putInt("tabId", mTabId);
        b.putBoolean("incognito", mIncognito);
        b.putString("url", getUrl());
        if (title != null) b.putString("title", title);
        // Reported later, from a task of its own, as a renderer does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ChromeNotificationCenter.broadcastNotification(id, b);
            }
        });
    }

    public String getUrl() {
        return mIndex < 0 ? null : mHistory.get(mIndex)[0];
    }

    public String getTitle() {
        return mTitle;
    }

    /** @return The page text shown. */
    public CharSequence getText() {
        return mText.getText();
    }

    public int getProgress() {
        return mProgress;
    }

    public boolean canGoBack() {
        return mIndex > 0;
    }

    public boolean canGoForward() {
        return mIndex < mHistory.size() - 1;
    }

    public void goBack() {
        if (!canGoBack()) return;
        mIndex--;
        load();
    }

    public void goForward() {
        if (!canGoForward()) return;
        mIndex++;
        load();
    }

    public void reload() {
        if (mIndex >= 0) load();
    }

    public void stopLoading() {}

    public boolean getUseDesktopUserAgent() {
        return mUseDesktopUserAgent;
    }

    public void setUseDesktopUserAgent(boolean desktop) {
        mUseDesktopUserAgent = desktop;
        reload();
    }

    /** @return Whether a page has been drawn. */
    public boolean isReady() {
        return mIndex >= 0;
    }

    /** @return Whether the page has loaded and drawn. */
    public boolean isLoadingAndRenderingDone() {
        return isReady() && getProgress() >= 100;
    }

    public void registerSurfaceTextureListener(SurfaceTextureUpdatedListener listener) {
        mSurfaceListeners.add(listener);
    }

    public void unregisterSurfaceTextureListener(SurfaceTextureUpdatedListener listener) {
        mSurfaceListeners.remove(listener);
    }

    public void setFileChooserListener(FileChooserListener listener) {
        mFileChooserListener = listener;
    }

    /**
     * The page asks to choose a file, as a file input does when it is clicked.
     * @return The request, which hears the chosen file.
     */
    public SelectFileDialog requestFileChooser(String acceptType, String capture) {
        SelectFileDialog dialog = new SelectFileDialog(acceptType, capture);
        if (mFileChooserListener != null) {
            mFileChooserListener.openFileChooser(dialog);
        } else {
            dialog.onFileNotSelected();
        }
        return dialog;
    }

    public void onActivityPause() {}

    public void onActivityResume() {}

    public void onCustomMenuAction(int action) {}
}
