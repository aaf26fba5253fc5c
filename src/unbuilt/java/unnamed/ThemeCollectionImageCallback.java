/*
 * Stores a received list of background collections in the owner and fetches images for the first
 * two collections' URLs. Both fetch callbacks share one two-slot bitmap array and one
 * DrawablePairUpdater that holds a shared AtomicInteger. Every slot either starts a fetch or
 * receives onResult(null) at once, so a missing fetcher or URL still reaches its callback.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.BackgroundCollection;
import org.chromium.url.GURL;

public final class ThemeCollectionImageCallback implements Callback {
    public ModelHolder2 owner;

    @Override
    public final void onResult(Object result) {
        ModelHolder2 owner = this.owner;
        List list = (List) result;
        ArrayList collections = owner.collections;
        // Clearing first means a null result leaves the owner with an empty list.
        collections.clear();
        if (list != null) {
            collections.addAll(list);
        }
        // With fewer than two collections the missing URL stays null; one collection gives a first
        // URL and a null second.
        GURL wallpaperUrl = collections.size() > 0 ? ((BackgroundCollection) collections.get(0)).c : null;
        GURL wallpaperUrl2 = collections.size() > 1 ? ((BackgroundCollection) collections.get(1)).c : null;
        CollectionImageFetcher imageFetcher = ImageFileResolver.getFetcher(owner.fetcherSource);
        Bitmap[] bitmaps = new Bitmap[2];
        AtomicInteger successCount = new AtomicInteger(0);
        DrawablePairUpdater imageCallback = new DrawablePairUpdater();
        imageCallback.owner = owner;
        imageCallback.counter = successCount;
        imageCallback.bitmaps = bitmaps;
        CollectionImageCallback imageCallback0 = new CollectionImageCallback();
        // isSecond is the only field that differs between the two callbacks.
        imageCallback0.isSecond = false;
        imageCallback0.bitmaps = bitmaps;
        imageCallback0.updater = imageCallback;
        CollectionImageCallback imageCallback1 = new CollectionImageCallback();
        imageCallback1.isSecond = true;
        imageCallback1.bitmaps = bitmaps;
        imageCallback1.updater = imageCallback;
        if (imageFetcher != null && wallpaperUrl != null) {
            String wallpaperUrlSpec = wallpaperUrl.k();
            // The two SizeKeys differ only in the URL spec.
            imageFetcher.fetchImage(new SizeKey(0, wallpaperUrlSpec, "NtpCustomizationThemeCollection", false, false, 0), imageCallback0);
        } else {
            imageCallback0.onResult(null);
        }
        if (imageFetcher != null && wallpaperUrl2 != null) {
            String wallpaperUrlSpec2 = wallpaperUrl2.k();
            imageFetcher.fetchImage(new SizeKey(0, wallpaperUrlSpec2, "NtpCustomizationThemeCollection", false, false, 0), imageCallback1);
            return;
        }
        // Reached when the fetcher or second URL is missing, so the second callback still receives
        // a result.
        imageCallback1.onResult(null);
    }
}
