/*
 * Drives media notifications for a foreground service, acting through a ServiceContext delegate
 * and the static MediaNotificationRegistry. forwardStartCommand finds the entry by the intent's
 * notification-id extra or by this service's own id. For an entry with a session, it records the
 * delegate as the entry's service, then refreshes notification and foreground state for an
 * action-less intent, or dispatches stop, play, pause, track and seek actions. Without a usable
 * entry it shows then removes a notification and stops the service as needed. Every path returns
 * 2, Service.START_NOT_STICKY.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public abstract class MediaForegroundService extends ForwardingService {
    public final int notificationId;

    public MediaForegroundService(int i) {
        this.notificationId = i;
    }

    /**
     * Always returns null, so there is no binder to hand out.
     */
    @Override
    public final IBinder onBind() {
        return null;
    }

    @Override
    public final void onServiceDestroy() {
        // Unregisters this id, then requests a stop through the registry unless it is already
        // stopping.
        int i = this.notificationId;
        MediaNotificationRegistry.unregister(i);
        if (!MediaNotificationRegistry.isStopping) {
            MediaNotificationRegistry.requestStop(i);
        }
    }

    @Override
    public final int forwardStartCommand(Intent intent, int flags, int startId) {
        MediaNotificationEntry mediaNotificationEntry;
        int ownNotificationId = this.notificationId;
        // A null intent or one without the id extra uses this service's own id; otherwise the
        // extra's id indexes the registry's notification map directly.
        if (intent == null || !intent.hasExtra("org.chromium.components.browser_ui.media.EXTRA_NOTIFICATION_ID")) {
            mediaNotificationEntry = MediaNotificationRegistry.getNotification(ownNotificationId);
        } else {
            mediaNotificationEntry = (MediaNotificationEntry) MediaNotificationRegistry.notifications.get(intent.getIntExtra("org.chromium.components.browser_ui.media.EXTRA_NOTIFICATION_ID", -1));
        }
        if (mediaNotificationEntry != null) {
            ServiceContext serviceContext = this.delegate;
            NotificationKey notificationKey = mediaNotificationEntry.key;
            // Without an intent or a session, control drops to the fallback after this block.
            if (!(intent == null || mediaNotificationEntry.session == null)) {
                String action = intent.getAction();
                Service service = mediaNotificationEntry.service;
                if (action == null) {
                    // If the entry already points at this delegate, an action-less intent changes
                    // nothing; otherwise the entry and its weak reference in serviceRefs are set
                    // to the delegate first.
                    if (service != serviceContext) {
                        mediaNotificationEntry.service = serviceContext;
                        int id = notificationKey.id;
                        SparseArray serviceRefs = MediaNotificationRegistry.serviceRefs;
                        // A null delegate removes the id's weak reference instead of storing one.
                        if (serviceContext == null) {
                            serviceRefs.remove(id);
                        } else {
                            serviceRefs.put(id, new WeakReference<>(serviceContext));
                        }
                        if (mediaNotificationEntry.session == null) {
                            MediaNotificationEntry.showNotification(mediaNotificationEntry.service, NotificationKey.of(notificationKey.type).build());
                            Service entryService = mediaNotificationEntry.service;
                            try {
                                // STOP_FOREGROUND_REMOVE also removes the notification. A
                                // NullPointerException is logged and the command still finishes.
                                entryService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                            } catch (NullPointerException e) {
                                Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
                            }
                            return 2;
                        }
                        // A playing entry that is not yet foreground is promoted with
                        // updateForeground(true), and the command ends there.
                        if (mediaNotificationEntry.isPlaybackActive() && !mediaNotificationEntry.isForeground) {
                            mediaNotificationEntry.updateForeground(true);
                            return 2;
                        }
                        // Otherwise session and builder are refreshed and shown, the service
                        // leaves foreground while keeping the notification, and isForeground is
                        // cleared only when a service is set.
                        mediaNotificationEntry.updateMediaSession();
                        mediaNotificationEntry.updateNotificationBuilder();
                        MediaNotificationEntry.showNotification(mediaNotificationEntry.service, mediaNotificationEntry.notificationBuilder.build());
                        Service entryService = mediaNotificationEntry.service;
                        if (entryService != null) {
                            try {
                                // STOP_FOREGROUND_DETACH leaves the notification showing after
                                // leaving the foreground.
                                entryService.stopForeground(Service.STOP_FOREGROUND_DETACH);
                            } catch (NullPointerException e) {
                                Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
                            }
                            mediaNotificationEntry.isForeground = false;
                        }
                        mediaNotificationEntry.updateNotification(true);
                        // The registry's entry for the key's id is looked up again; if it is
                        // foreground it gets updateNotification(false).
                        MediaNotificationEntry otherEntry = MediaNotificationRegistry.getNotification(notificationKey.id);
                        if (otherEntry != null && otherEntry.isForeground) {
                            otherEntry.updateNotification(false);
                            return 2;
                        }
                    }
                    return 2;
                } else {
                    // Action intents update the entry's service the same way, then dispatch on the
                    // action string.
                    if (service != serviceContext) {
                        mediaNotificationEntry.service = serviceContext;
                        int id = notificationKey.id;
                        SparseArray serviceRefs = MediaNotificationRegistry.serviceRefs;
                        if (serviceContext == null) {
                            serviceRefs.remove(id);
                        } else {
                            serviceRefs.put(id, new WeakReference<>(serviceContext));
                        }
                    }
                    String action2 = intent.getAction();
                    // Stop, swipe and cancel all stop the session's controls when a session
                    // exists, then dismiss the entry.
                    if ("org.chromium.components.browser_ui.media.ACTION_STOP".equals(action2) || "org.chromium.components.browser_ui.media.ACTION_SWIPE".equals(action2) || "org.chromium.components.browser_ui.media.ACTION_CANCEL".equals(action2)) {
                        MediaSessionState mediaSessionState = mediaNotificationEntry.session;
                        if (mediaSessionState != null) {
                            mediaSessionState.controls.stop();
                        }
                        mediaNotificationEntry.dismiss();
                        return 2;
                    } else if ("org.chromium.components.browser_ui.media.ACTION_PLAY".equals(action2)) {
                        MediaSessionState mediaSessionState2 = mediaNotificationEntry.session;
                        if (mediaSessionState2 == null || !mediaSessionState2.isPlaying) {
                            return 2;
                        }
                        mediaSessionState2.controls.play(1000);
                        return 2;
                    } else if ("org.chromium.components.browser_ui.media.ACTION_PAUSE".equals(action2)) {
                        MediaSessionState mediaSessionState3 = mediaNotificationEntry.session;
                        if (mediaSessionState3 == null || mediaSessionState3.isPlaying) {
                            return 2;
                        }
                        mediaSessionState3.controls.pause(1000);
                        return 2;
                    } else if ("org.chromium.components.browser_ui.media.ACTION_PREVIOUS_TRACK".equals(action2)) {
                        // Track and seek actions send fixed command codes to the entry.
                        mediaNotificationEntry.sendCommand(2);
                        return 2;
                    } else if ("org.chromium.components.browser_ui.media.ACTION_NEXT_TRACK".equals(action2)) {
                        mediaNotificationEntry.sendCommand(3);
                        return 2;
                    } else if ("org.chromium.components.browser_ui.media.ACTION_SEEK_FORWARD".equals(action2)) {
                        mediaNotificationEntry.sendCommand(5);
                        return 2;
                    } else if ("MediaNotificationmanager.ListenerService.SEEK_BACKWARD".equals(action2)) {
                        mediaNotificationEntry.sendCommand(4);
                        return 2;
                    } else {
                        // Unrecognized actions are ignored.
                        return 2;
                    }
                }
            }
        }
        // The id falls back to this service's own id when the intent is null or lacks the extra.
        int intExtra = intent != null ? intent.getIntExtra("org.chromium.components.browser_ui.media.EXTRA_NOTIFICATION_ID", ownNotificationId) : ownNotificationId;
        // With no action, a notification built from that id is shown and then removed by
        // stopForeground(1), STOP_FOREGROUND_REMOVE, and the service stops itself.
        if (intent == null || intent.getAction() == null) {
            MediaNotificationEntry.showNotification(this.delegate, NotificationKey.of(intExtra).build());
            ServiceContext foregroundService = this.delegate;
            try {
                foregroundService.stopForeground(1);
            } catch (NullPointerException e) {
                Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
            }
            this.delegate.stopSelf();
            return 2;
        }
        // With an action, the notification for that id is cancelled, and the service leaves
        // foreground and stops only when hasOtherNotification is false for its own id and the
        // intent's id.
        NotificationManagerProxy.getInstance(AppContextHolder.context).cancel(intExtra, null);
        if (!MediaNotificationRegistry.hasOtherNotification(ownNotificationId, intExtra)) {
            ServiceContext foregroundService = this.delegate;
            try {
                foregroundService.stopForeground(1);
            } catch (NullPointerException e) {
                Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
            }
            this.delegate.stopSelf();
        }
        return 2;
    }
}
