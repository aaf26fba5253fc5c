/*
 * Callback with three behaviours chosen by the constructor byte. Type 0 takes a Boolean and, if
 * the fragment's m1 is set, builds a message from one of two strings whose link part gets a
 * TagSpan backed by a type 1 callback. Type 1 opens the system app-notification settings for this
 * package. Any other type turns a NotificationChannel into a Boolean for a wrapped callback.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.commerce.PriceNotificationSettingsFragment;

public final class PriceNotificationCallback implements Callback {
    public Object target;
    public final byte type;

    public PriceNotificationCallback(byte b) {
        this.type = b;
    }

    @Override
    public final void onResult(Object result) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                PriceNotificationSettingsFragment priceNotificationSettingsFragment = (PriceNotificationSettingsFragment) obj;
                Boolean bool = (Boolean) result;
                BaseSearchIndexer baseSearchIndexer = PriceNotificationSettingsFragment.p1;
                // When m1 is null, the result is dropped.
                if (priceNotificationSettingsFragment.m1 != null) {
                    String linkText = priceNotificationSettingsFragment.a1(2132018819);
                    // The Boolean picks between two string resources, each formatted with the same
                    // link text.
                    String message = bool.booleanValue() ? priceNotificationSettingsFragment.b1(2132021481, linkText) : priceNotificationSettingsFragment.b1(2132021480, linkText);
                    SpannedText2[] spans = new SpannedText2[1];
                    Context context = priceNotificationSettingsFragment.V0();
                    PriceNotificationCallback linkCallback = new PriceNotificationCallback((byte) 1);
                    linkCallback.target = priceNotificationSettingsFragment;
                    TagSpan tagSpan = new TagSpan(context, linkCallback, null);
                    // Marks the text between <link> and </link> in the message for the span.
                    spans[0] = new SpannedText2(tagSpan, "<link>", "</link>");
                    priceNotificationSettingsFragment.m1.Y(SpanFormatter.format(message, spans));
                    return;
                }
                return;
            case 1:
                PriceNotificationSettingsFragment priceNotificationSettingsFragment2 = (PriceNotificationSettingsFragment) obj;
                View view = (View) result;
                BaseSearchIndexer baseSearchIndexer2 = PriceNotificationSettingsFragment.p1;
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", AppContextHolder.applicationContext.getPackageName());
                // Only hands the intent to X1 when some activity resolves it; otherwise the tap
                // does nothing.
                if (intent.resolveActivity(priceNotificationSettingsFragment2.getActivity().getPackageManager()) != null) {
                    priceNotificationSettingsFragment2.X1(intent);
                    return;
                }
                return;
            default:
                Callback callback = (Callback) obj;
                NotificationChannel notificationChannel = (NotificationChannel) result;
                BaseSearchIndexer baseSearchIndexer3 = PriceNotificationSettingsFragment.p1;
                // Importance 0 is NotificationManager.IMPORTANCE_NONE, so a blocked or missing
                // channel reports false and anything else reports true.
                if (notificationChannel == null || notificationChannel.getImportance() == 0) {
                    callback.onResult(Boolean.FALSE);
                    return;
                } else {
                    callback.onResult(Boolean.TRUE);
                    return;
                }
        }
    }
}
