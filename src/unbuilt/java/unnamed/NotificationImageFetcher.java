/*
 * Gathers image data for notifications in three ways. buildImageUrls expands host strings into
 * https and http URIs, and fetchImages queues an ImageRequest on the dispatcher for non-empty
 * lists. fetchIcons pulls bitmaps straight out of Notification objects into parallel arrays
 * indexed by notification, hands them to N.VOOOO with the profile, and returns the ids it read.
 * Empty input short-circuits both fetch methods without touching the dispatcher or N.
 */
package unnamed;

import J.N;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;
import org.chromium.chrome.browser.profiles.Profile;

public final class NotificationImageFetcher {
    public final Profile profile;

    public final Context context;

    public final NotificationChannelOps dispatcher;

    public NotificationImageFetcher(Profile profile, Context context, NotificationChannelOps dispatcher) {
        this.profile = profile;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /**
     * Each input string becomes the authority of two URIs, https first and then http, so two
     * inputs yield four URIs in input order. Elements must be Strings or the cast fails.
     */
    public static ArrayList buildImageUrls(List urls) {
        String[] schemes = new String[]{"https", "http"};
        ArrayList list = new ArrayList();
        Iterator i = urls.iterator();

        while (i.hasNext()) {
            String image = (String) (i.next());
            for (int j = 0; j < 2; j++) {
                String m = schemes[j];
                Uri.Builder b = new Uri.Builder();
                b = b.scheme(m)
                        .authority(image);
                Uri uri = b.build();
                list.add(uri);
            }
        }

        return list;
    }


    public final void fetchImages(List images, Callback callback) {
        ArrayList downloadedImages = new ArrayList<>();
        // An empty list is answered synchronously with an empty result, and no request is posted.
        if (images.isEmpty()) {
            callback.onResult(downloadedImages);
            return;
        }

        // The request carries the item list, the result list and the callback together, so the
        // callback passed in is not called here for non-empty input.
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.items = images;
        imageRequest.results = downloadedImages;
        imageRequest.callback = callback;
        dispatcher.post(imageRequest);
    }

    public final List fetchIcons(List notifications) {
        if (notifications.isEmpty()) {
            return new ArrayList();
        }

        // imageUrls and nativeUrls share index i with the notification, while bitmaps is three
        // times longer. Example: two notifications use bitmap slots 0 to 2 and 3 to 5.
        String[] imageUrls = new String[notifications.size()];
        String[] nativeUrls = new String[notifications.size()];

        int length = notifications.size();
        Bitmap[] bitmaps = new Bitmap[3 * length];
        for (int i = 0; i < notifications.size(); i++) {
            NotificationData data = (NotificationData) notifications.get(i);
            Notification notification = data.notification;

            imageUrls[i] = data.info.id;
            // nativeUrls[i] is NotificationPlatformBridge.h applied to the same id.
            nativeUrls[i] = NotificationPlatformBridge.h(imageUrls[i]);

            // Three slots per notification: large icon, small icon and picture.
            int iconIndex = i * 3;

            Icon largeIcon = notification.getLargeIcon();
            Context context = this.context;
            // Type 1 is Icon.TYPE_BITMAP, the only kind converted here, through BitmapDrawable.
            // Any other icon type, or no icon at all, leaves a null slot.
            if (largeIcon != null && largeIcon.getType() == 1) {
                Drawable drawable = largeIcon.loadDrawable(context);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                bitmaps[iconIndex] = bitmapDrawable.getBitmap();
            } else {
                bitmaps[iconIndex] = null;
            }
            iconIndex += 1;
            Icon smallIcon = notification.getSmallIcon();
            Context smallIconContext = this.context;
            if (smallIcon != null && smallIcon.getType() == 1) {
                Drawable smallDrawable = smallIcon.loadDrawable(smallIconContext);
                BitmapDrawable bitmapDrawable2 = (BitmapDrawable) smallDrawable;
                bitmaps[iconIndex] = bitmapDrawable2.getBitmap();
            } else {
                bitmaps[iconIndex] = null;
            }

            iconIndex += 1;
            // The picture slot is read from the extras under "android.picture" and is null when
            // the notification has none.
            bitmaps[iconIndex] = (Bitmap) notification.extras.get("android.picture");
        }

        N.VOOOO(
                0,
                profile,
                imageUrls,
                nativeUrls,
                bitmaps
        );
        // Arrays.asList gives a fixed-size list backed by imageUrls, in notification order.
        return Arrays.asList(imageUrls);
    }

}
