/*
 * Receives the result of a background image fetch for a theme collection and completes the pending
 * operation with it. The fetch context is finished and the loading flag cleared first, and nothing
 * more happens if the operation was already destroyed. A non-null bitmap yields a new
 * NtpBackgroundDataThemeCollection carrying an image spec, a color and a storage key, wrapped in a
 * PendingRequest with the original key. A null bitmap completes the same key with no collection.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.chrome.browser.ntp_customization.theme_sync.data.NtpBackgroundDataThemeCollection;
import org.chromium.chrome.browser.profiles.Profile;

public final class BackgroundThemeCallback implements Callback {

    public PendingOperation operation;

    public ImageFetchContext fetchContext;

    public NtpBackgroundDataThemeCollection collection;

    public CustomBackgroundInfo backgroundInfo;

    public Profile profile;

    public PendingRequest request;

    @Override
    public final void onResult(Object obj) {
        PendingOperation pendingOperation = this.operation;
        ImageFetchContext imageFetchContext = this.fetchContext;
        NtpBackgroundDataThemeCollection ntpBackgroundDataThemeCollection = this.collection;
        CustomBackgroundInfo customBackgroundInfo = this.backgroundInfo;
        Profile profile = this.profile;
        PendingRequest pendingRequest = this.request;
        Bitmap bitmap = (Bitmap) obj;
        imageFetchContext.finish();
        // Cleared before the destroyed check, so the operation is not left marked as loading even
        // when the result is dropped.
        pendingOperation.loadingImage = false;
        if (pendingOperation.destroyed) {
            return;
        }
        // pendingFlag is read once here and passed to complete in both branches.
        boolean z = pendingOperation.pendingFlag;
        if (bitmap != null) {
            ImageSpec imageSpecCreateImageSpec = ImageFileResolver.createImageSpec(pendingOperation.source, bitmap);
            // The collection's stored value h is reused when present; only when it is null is a
            // dominant color extracted from the bitmap.
            Integer numExtractDominantColor = ntpBackgroundDataThemeCollection.h;
            NtpBackgroundDataThemeCollection ntpBackgroundDataThemeCollection2 = new NtpBackgroundDataThemeCollection(ntpBackgroundDataThemeCollection.a, customBackgroundInfo, imageSpecCreateImageSpec, bitmap, numExtractDominantColor == null ? ImageFileResolver.extractDominantColor(bitmap) : numExtractDominantColor, ImageFileResolver.toStorageKey(customBackgroundInfo.a.g()));
            PendingRequest pendingRequest2 = new PendingRequest(pendingRequest.key, ntpBackgroundDataThemeCollection2);
            pendingOperation.complete(profile, pendingRequest2, z);
            return;
        }
        // A failed fetch still completes the request under the same key, with a null collection.
        pendingOperation.complete(profile, new PendingRequest(pendingRequest.key, null), z);
    }
}
