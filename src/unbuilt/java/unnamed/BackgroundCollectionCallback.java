/*
 * Handles two stages of fetching backgrounds for a SheetState, and mode picks the stage. In mode 0
 * it takes the first collection from the result list and asks native code for that collection's
 * images. It passes a new mode-1 callback with the same owner, wrapped in a NativeCallback. In
 * mode 1 it takes up to two images whose field b is not in the owner's seen set and builds a
 * CustomBackgroundInfo for each. It then resolves each image's field c through the owner's shared
 * ImageFetchContext and hands the result to a mode-2 BackgroundImageCallback. owner must be set
 * before onResult runs.
 */
package unnamed;

import J.N;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.BackgroundCollection;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CollectionImage;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.url.GURL;

public final class BackgroundCollectionCallback implements Callback {
    public SheetState owner;
    // 0 handles the collection list, any other value the image list of a collection.
    public final byte mode;

    public BackgroundCollectionCallback(byte mode) {
        this.mode = mode;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        SheetState sheetState = this.owner;
        if (this.mode != 0) {
            List list2 = (List) obj;
            if (list2 != null && list2.size() != 0) {
                // The loop stops after two unseen images or at the end of the list, and seen
                // images do not count. For example, with five images where only the first is seen,
                // indices 1 and 2 are handled.
                int limit = Math.min(2, list2.size());
                int handledCount = 0;
                int index = 0;
                while (handledCount < limit && index < list2.size()) {
                    CollectionImage collectionImage = (CollectionImage) list2.get(index);
                    index++;
                    if (!sheetState.seen.contains(collectionImage.b)) {
                        handledCount++;
                        GURL gurl = collectionImage.b;
                        String str = collectionImage.a;
                        List list3 = collectionImage.d;
                        GURL gurl2 = collectionImage.e;
                        // The first two entries of list d become the two string arguments, with
                        // null where the list is absent or too short. A one-entry d gives its
                        // entry and null.
                        CustomBackgroundInfo customBackgroundInfo = new CustomBackgroundInfo(gurl, str, false, false,
                                list3 != null && list3.size() > 0 ? (String) list3.get(0) : null,
                                list3 != null && list3.size() > 1 ? (String) list3.get(1) : null, gurl2);
                        ImageFetchContext imageFetchContext = sheetState.imageFetchContext;
                        // The fetch context is created lazily and stored on the owner, so later
                        // images and later callbacks reuse the same one.
                        if (imageFetchContext == null) {
                            imageFetchContext = ImageFetchContextFactory.create(sheetState.profile.getProfileKey(), FetchPolicies.DEFAULT);
                            sheetState.imageFetchContext = imageFetchContext;
                        }
                        GURL gurl3 = collectionImage.c;
                        BackgroundImageCallback backgroundImageCallback = new BackgroundImageCallback((byte) 2);
                        backgroundImageCallback.owner = sheetState;
                        backgroundImageCallback.backgroundInfo = customBackgroundInfo;
                        ImageFileResolver.resolve(imageFetchContext, gurl3, backgroundImageCallback);
                    }
                }
            }
        } else {
            List list = (List) obj;
            // A null or empty collection list starts no native request.
            if (list != null && !list.isEmpty()) {
                String str = ((BackgroundCollection) list.get(0)).a;
                PanelAdapter panelAdapter = sheetState.panelAdapter;
                BackgroundCollectionCallback backgroundCollectionCallback = new BackgroundCollectionCallback((byte) 1);
                backgroundCollectionCallback.owner = sheetState;
                long nativeHandle = panelAdapter.settings.nativeHandle;
                NativeCallback nativeCallback = new NativeCallback((byte) 1);
                nativeCallback.callback = backgroundCollectionCallback;
                N.VJOO(20, nativeHandle, str, nativeCallback);
            }
        }
    }
}
