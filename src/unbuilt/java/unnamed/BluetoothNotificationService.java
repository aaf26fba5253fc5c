/*
 * Service that keeps one ongoing notification per Bluetooth notification id, driven by update
 * intents. The constructor links a holder back to the service, onServiceCreate builds the shared
 * state (id-to-type map, channel ops, preferences), and forwardStartCommand reads each update to
 * cancel, replace or post a notification. The SparseIntArray maps notification id to device type,
 * and the service asks to stop once no ids remain. onServiceDestroy and forwardUnbind reset that
 * state, and onServiceCreate must run before the other callbacks because they all read
 * notificationState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.url.GURL;

public class BluetoothNotificationService extends ForwardingService {
    /**
     * Its service field points back here, so the state and the start handler reach the service
     * delegate through it.
     */
    public final BluetoothNotificationHolder holder;
    /**
     * Null until onServiceCreate runs.
     */
    public BluetoothNotificationState notificationState;

    public BluetoothNotificationService() {
        BluetoothNotificationHolder h = new BluetoothNotificationHolder();
        h.service = this;
        this.holder = h;
    }

    @Override
    public final void onServiceCreate() {
        BluetoothNotificationState state = new BluetoothNotificationState();
        state.ids = new SparseIntArray();
        state.holder = this.holder;
        state.channelOps = NotificationManager2.create();
        state.prefs = ChromeSharedPreferences.getInstance();
        this.notificationState = state;
    }

    @Override
    public final void onServiceDestroy() {
        this.notificationState.reset();
    }

    @Override
    public final int forwardStartCommand(Intent intent, int flags, int startId) {
        BluetoothNotificationState state = this.notificationState;
        BluetoothNotificationHolder holder = state.holder;
        SparseIntArray activeIds = state.ids;

        // An intent without extras is handled as a stop request: state is reset and the whole
        // service stops, not just this start id.
        if (intent == null || intent.getExtras() == null) {
            state.reset();
            holder.service.delegate.stopSelf();
        } else if ("org.chromium.chrome.browser.app.bluetooth.BLUETOOTH_UPDATE".equals(intent.getAction())) {
            // A missing id defaults to -1 and a missing type to 0; type 0 only removes an existing
            // notification.
            int notificationId = intent.getIntExtra("NotificationId", -1);
            int deviceType = intent.getIntExtra("NotificationBluetoothType", 0);
            String url = intent.getStringExtra("NotificationUrl");
            boolean isIncognito = intent.getBooleanExtra("NotificationIsIncognito", false);

            NotificationChannelOps channelOps = state.channelOps;

            // Work happens only when the id is new or its device type changed, so a repeated
            // update is ignored. Example: id 5 stored with type 1 and a new type 1 does nothing;
            // type 2 cancels the old notification and posts a new one.
            if (activeIds.indexOfKey(notificationId) < 0 || activeIds.get(notificationId) != deviceType) {
                // Non-matching state: cancel the previous notification and remove it.
                if (activeIds.indexOfKey(notificationId) >= 0) {
                    // Cancels with the same tag string the new notification key uses, so the
                    // posted entry is the one removed.
                    channelOps.cancel(notificationId, "BluetoothNotificationManager");
                    activeIds.delete(notificationId);
                    // Removal is recorded with true; the post path below records with false.
                    state.saveState(notificationId, true);
                }

                // With type 0 the flow ends after the cancel, leaving no notification for this id.
                if (deviceType != 0) {
                    Context context = AppContextHolder.context;

                    NotificationBuilder builder =
                            NotificationBuilderFactory.create(
                                    "bluetooth",
                                    new NotificationKey(36, notificationId, "BluetoothNotificationManager"));

                    // Tapping the notification fires an intent built for this id, using the id as
                    // the request code.
                    ContentIntent contentIntent = ContentIntent.create(context, notificationId,
                            BluetoothNotificationIntents.createIntent(notificationId, 1), 0);

                    NotificationContent content = builder.content;
                    // Not auto-cancelled and marked ongoing, so it stays until cancelled;
                    // alertOnce limits alerts to the first showing.
                    content.setAutoCancel(false);
                    builder.setOngoing(true);
                    content.alertOnce = true;
                    builder.setContentIntent(contentIntent);

                    // Icon and title resources are picked by device type 1 or 2; both lookups use
                    // the same branching.
                    int smallIconRes = 0;
                    if (deviceType == 1) {
                        smallIconRes = 2131297164;
                    } else if (deviceType == 2) {
                        smallIconRes = 2131297026;
                    }
                    builder.setSmallIcon(smallIconRes);

                    int titleRes = 0;
                    if (deviceType == 1) {
                        titleRes = 2132019008;
                    } else if (deviceType == 2) {
                        titleRes = 2132021944;
                    }
                    builder.setTitle(AppContextHolder.context.getString(titleRes));

                    String contentText;
                    // In incognito the URL is replaced by a fixed string plus a sub-text;
                    // otherwise the URL is formatted through the native GURL bridge into the text.
                    if (isIncognito) {
                        contentText = context.getString(2132018626);
                        builder.setSubText(context.getString(2132020670));
                    } else {
                        GURL gurl = new GURL(url);
                        contentText = context.getString(2132018625, UrlNativeBridge.nativeGurlToString(1, gurl));
                    }
                    builder.setContentText(contentText);

                    NotificationData data = builder.build(contentText);
                    channelOps.show(data);
                    // The map is updated only after show, so it lists posted notifications only.
                    activeIds.put(notificationId, deviceType);
                    state.saveState(notificationId, false);

                    PrefsHolder.instance.put(36, data.tag);
                }

                // Once the last id is cleared the service asks to stop for this startId.
                if (activeIds.size() == 0) {
                    holder.service.delegate.stopSelf(startId);
                }
            }
        }

        // Every path, the stop path included, still hands the intent to the superclass.
        return super.forwardStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean forwardUnbind(Intent intent) {
        // Unbinding clears the same state as destroy does.
        this.notificationState.reset();
        return super.forwardUnbind(intent);
    }
}
