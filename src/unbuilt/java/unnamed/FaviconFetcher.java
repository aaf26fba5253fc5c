/*
 * Fetches site favicons for a profile and responds to memory pressure. The constructor reads sizes
 * and a color from resources, then registers a memory-pressure observer in the shared
 * MemoryPressureListener set. setProfile must run before fetchFavicon can return images; before
 * that, or after release, every request is answered with null. release removes the observer,
 * destroys both fetcher objects and empties both maps.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.base.MemoryPressureListener;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.components.image_fetcher.ImageFetcherBridge;
import org.chromium.url.GURL;

public final class FaviconFetcher {
    public final MemoryPressureHandler memoryListener;
    public final Context context;
    public FaviconCache imageFetcher;
    public ImageFetchContext imageCache;
    public final HashMap pendingRequests;
    public final HashMap cache;
    public boolean initialized;
    public Drawable.ConstantState placeholderState;
    public final int faviconSize;
    public final int faviconSizeLarge;
    public final int fallbackIconColor;
    public final int faviconSizeSmall;

    public FaviconFetcher(Context context) {
        // The handler keeps a back reference to this fetcher so that memory-pressure callbacks can
        // reach it.
        FaviconMemoryPressureHandler listener= new FaviconMemoryPressureHandler();
        listener.owner = this;
        this.memoryListener = listener;

        this.context = context;
        this.faviconSize = context.getResources().getDimensionPixelSize(2131233678);
        this.faviconSizeLarge = context.getResources().getDimensionPixelSize(2131234800);
        this.fallbackIconColor = context.getColor(2131165518);
        this.faviconSizeSmall = context.getResources().getDimensionPixelSize(2131234802);
        this.pendingRequests = new HashMap<>();
        this.cache = new HashMap<>();

        // The shared observer set is created by the first instance that finds it absent; later
        // instances reuse it.
        MemoryPressureObservers listeners = MemoryPressureListener.a;
        if (listeners == null) {
            listeners = new MemoryPressureObservers();
            MemoryPressureListener.a = listeners;
        }
        listeners.addObserver(this.memoryListener);
    }

    public final void release() {
        MemoryPressureObservers listeners = MemoryPressureListener.a;
        if (listeners != null) {
            listeners.removeObserver(this.memoryListener);
        }
        if (this.imageFetcher != null) {
            this.imageFetcher.destroy();
            this.imageFetcher = null;
        }
        if (this.imageCache != null) {
            this.imageCache.destroy();
            this.imageCache = null;
        }
        this.pendingRequests.clear();
        this.cache.clear();
    }

    public final void fetchFavicon(GURL gurl, Callback callback) {
        FaviconCache fetcher = this.imageFetcher;
        // With no fetcher, the callback gets null immediately on the caller's thread.
        if (fetcher == null) {
            callback.onResult(null);
        } else {
            int size = this.faviconSize;
            // Accepts icons from half the configured size up to the full size. For example, 64 px
            // gives a range of 32..64, and an odd 65 gives 32..65 because of integer division.
            int minSize = size / 2;
            int maxSize = size;
            // The request object carries this fetcher and the caller's callback, to be used when
            // the fetch completes.
            FaviconResultCallback request = new FaviconResultCallback();
            request.fetcher = this;
            request.callback = callback;
            fetcher.fetchIcon(gurl, minSize, maxSize, request);
        }
    }

    public final void setProfile(Profile profile) {
        // Changing the profile destroys the previous fetcher first, then installs a new one with a
        // fresh IconMemoryCache sized 512000.
        if (this.imageFetcher != null) {
            this.imageFetcher.destroy();
        }
        this.imageFetcher = new FaviconCache(profile);
        FaviconCache fetcher= this.imageFetcher;
        fetcher.cache = new IconMemoryCache(512000);
        // The old image cache is cleared and pending requests are dropped before that cache is
        // destroyed and rebuilt for the new profile key.
        if (this.imageCache != null) {
            this.imageCache.clear();
        }
        this.pendingRequests.clear();
        if (this.imageCache != null) {
            this.imageCache.destroy();
        }
        ProfileKey profileKey = profile.getProfileKey();
        EntryFactory entryFactory = FetcherDefaults.entryFactory;
        ImageFetcherBridge bridge= new ImageFetcherBridge();
        bridge.a = profileKey;
        int config = 2;
        this.imageCache = ImageFetchers.create(config, bridge, entryFactory, 512000);
    }

}
