/*
 * Owns a WebContents shown in a container view inside parentView and links it to native code
 * through nativePtr. loadUrl calls attachWebContents, which keeps existing contents unless a
 * requested load is unfinished, in which case it detaches and recreates them, and then starts
 * navigation. detachWebContents removes the view, notifies native code, drops the navigation
 * observer and clears the three load flags. updateSize pushes the width and the inset-reduced
 * height to both native code and the WebContents.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.base.ApkInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.solvitra.JniUniquePtr;

public final class WebContentsContainer {

    public Activity activity;
    public ViewGroup parentView;
    public int widthPx;
    public int heightPx;
    public boolean hasInsets;
    public int density;
    public int insetWidth, insetHeight;
    public SharedValueHolder parentBridge;
    public WindowAndroid windowAndroid;
    public Profile profile;
    public Supplier tabSupplier;
    public JniUniquePtr nativePtr;
    public ViewGroup containerView;
    public WebContents webContents;
    public NavigationObserver navigationObserver;
    public WebDelegate delegate;
    public TabLayoutListener tabLayoutListener;
    public String pendingUrl;
    public String lastLoadedUrl;
    public boolean urlLoadRequested;
    public boolean urlLoadFinished;
    public boolean visible;
    public boolean loadPending;

    public final void attachWebContents() {
        if (webContents != null) {
            // Existing contents are kept when no load was requested or the last one finished; a
            // requested but unfinished load is torn down and replaced.
            if (!urlLoadRequested || urlLoadFinished) {
                return;
            }
            detachWebContents();
        }
        webContents = WebContentsFactory.createWebContents(profile, true, false);
        Activity activity1 = activity;
        ContainerLayoutParams containerlayoutparams = new ContainerLayoutParams(activity1, webContents);
        // Only nonzero dimensions become EXACTLY specs and a zero one stays 0; with both zero the
        // params keep their own specs. Example: width 800, height 0 gives an exact 800 width spec
        // and a 0 height spec.
        if (widthPx != 0 || heightPx != 0) {
            int i;
            int j;
            if (widthPx == 0) {
                i = 0;
            } else {
                i = android.view.View.MeasureSpec.makeMeasureSpec(widthPx, android.view.View.MeasureSpec.EXACTLY);
            }
            if (heightPx == 0) {
                j = 0;
            } else {
                j = android.view.View.MeasureSpec.makeMeasureSpec(heightPx, android.view.View.MeasureSpec.EXACTLY);
            }
            containerlayoutparams.widthMeasureSpec = i;
            containerlayoutparams.heightMeasureSpec = j;
        }
        ContentsCallback contentscallback = new ContentsCallback(this, containerlayoutparams);
        // The same layout params object is bound here and later stored as containerView, so it is
        // the view that parentView hosts.
        webContents.D(ApkInfo.d(), contentscallback, containerlayoutparams, windowAndroid, new ContentsStateHolder());
        N.VOZ(3, webContents, false);
        JniUniquePtr pointer = nativePtr;
        WebContents webcontents = webContents;
        WebDelegate webDelegate = delegate;
        N.VJOO(7, NativePointers.getPointer(pointer), webcontents, webDelegate);
        navigationObserver = new NavigationObserver(this, webContents);
        containerView = containerlayoutparams;
        NavigationInterceptor interceptor = new NavigationInterceptor();
        interceptor.routerHost = this;
        Tab tab = (Tab) tabSupplier.get();
        // The interceptor gets navigation observers only when the supplied tab exists and has its
        // own WebContents; otherwise its sessionState is null.
        interceptor.sessionState = tab == null || tab.getWebContents() == null ? null : new NavigationObservers(new TabHolder6(tab));
        JniUniquePtr pointer2 = nativePtr;
        N.VJOO(6, NativePointers.getPointer(pointer2), interceptor, webContents);
        tabLayoutListener.getClass();
        // updateSize runs while webContents is set, so it does not skip, and the view is then
        // inserted at child index 1 of parentView.
        updateSize();
        parentView.addView(containerView, 1);
    }

    public final void detachWebContents() {
        if (webContents != null) {
            // The view is removed and native code notified before webContents is cleared; with no
            // contents the call does nothing.
            parentView.removeView(containerView);
            N.VJ(66, NativePointers.getPointer(nativePtr));
            webContents = null;
            NavigationObserverBase observerbase = navigationObserver;
            if (observerbase != null) {
                observerbase.observe(null);
                navigationObserver = null;
            }
            // The flags reset so the next contents start with no recorded request.
            urlLoadRequested = false;
            loadPending = false;
            urlLoadFinished = false;
        }
    }

    public final void loadUrl(String s) {
        // Attachment happens before the flags are set, so attachWebContents sees the previous
        // request's state rather than this one's.
        lastLoadedUrl = null;
        attachWebContents();
        pendingUrl = s;
        urlLoadRequested = true;
        loadPending = true;
        LoadUrlParams loadurlparams = new LoadUrlParams(s, 0);
        // webContents is non-null here because attachWebContents either kept it or created it.
        webContents.w().j(loadurlparams);
    }

    public final void updateSize() {
        WebContents webcontents = webContents;
        // Without contents nothing is resized.
        if (webcontents != null) {
            int i;
            // Insets reduce only the height. Example: heightPx 1000 with insets on and insetHeight
            // 100 gives 900, and the width passes unchanged.
            if (hasInsets) {
                i = insetHeight;
            } else {
                i = 0;
            }
            int j = heightPx - i;
            N.VIIJO(2, widthPx, j, NativePointers.getPointer(nativePtr), webcontents);
            webContents.o(widthPx, j);
        }
    }
}
