/*
 * Builds and returns a media playback notification builder for a player and its media session. It
 * makes sure a low-importance notification channel exists, then fills a NotificationBuilder2 with
 * metadata, main-thread handlers, display flags and a map of transport actions. Each action is
 * backed by a broadcast PendingIntent tagged with the builder's instance id, taken from a static
 * counter shared by all builders. Every action name, plus dismiss, goes on the builder's intent
 * filter so its receiver can match the broadcasts. The player and session token are attached last,
 * and then next and previous are switched off.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public abstract class MediaNotificationHelper {

    /** Creates the playback notification manager, creating its notification channel if needed. */
    public static NotificationBuilder2 create(
            PlaybackNotificationConfig notificationConfig, Context context, String notificationId,
            String metadataText, SeekablePlayerWrapper player,
            ControllerInfo cInfo)
    {
        // This is the label users see for the channel. The channel id "Read Aloud" is a separate
        // string, and the lookup and the creation below must use the same id, or every call would
        // try to create the channel again.
        String NOTIFICATION_CHANNEL_NAME = "Audio Playback";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // The channel is only created when missing. Android lets an app change few channel
        // settings, importance among them, once a channel exists, so edits to lights, vibration or
        // visibility here do not reach a channel that was already created.
        if (notificationManager.getNotificationChannel("Read Aloud") == null) {
            // 2 is NotificationManager.IMPORTANCE_LOW, and the lockscreen visibility of 1 below is
            // Notification.VISIBILITY_PUBLIC.
            NotificationChannel channel = new NotificationChannel("Read Aloud", NOTIFICATION_CHANNEL_NAME, 2);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(1);
            notificationManager.createNotificationChannel(channel);
        }
        // The metadata object bundles the config, id and text supplied by the caller. The builder
        // keeps it as its metadata field.
        NotificationMetadata notificationMetadata = new NotificationMetadata();
        notificationMetadata.config = notificationConfig;
        notificationMetadata.notificationId = notificationId;
        notificationMetadata.metadataText = metadataText;
        // Rewind and fast-forward icons come from the config when present, otherwise from built-in
        // resources.
        int rewindIconResId =
                notificationConfig.audioNotificationRewindIconResourceId().isPresent()
                        ? ((Integer) notificationConfig.audioNotificationRewindIconResourceId().get())
                        : 2131296924;
        int fastforwardIconResId =
                notificationConfig.audioNotificationFastForwardIconResourceId().isPresent()
                        ? ((Integer) notificationConfig.audioNotificationFastForwardIconResourceId().get())
                        : 2131296919;
        // The builder keeps the application context, not the caller's context, so it does not hold
        // on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        NotificationBuilder2 notificationBuilder = new NotificationBuilder2();
        notificationBuilder.context = applicationContext;
        notificationBuilder.metadata = notificationMetadata;
        // Each builder takes the next value from a static counter. That id is passed to every
        // broadcast intent it creates.
        int NOTIFICATION_ID = NotificationBuilder2.instanceCounter;
        // For example, if the counter is 5, this builder gets id 5 and the next builder gets 6.
        // The dismiss intent below reads instanceId, which holds the same value.
        NotificationBuilder2.instanceCounter = NOTIFICATION_ID + 1;
        notificationBuilder.instanceId = NOTIFICATION_ID;
        // The handler runs on the main looper with a callback that points back to the builder, so
        // its messages are handled on the main thread.
        Looper looper = Looper.getMainLooper();
        BitmapMessageHandler bitmapMessageHandler = new BitmapMessageHandler();
        bitmapMessageHandler.owner = notificationBuilder;
        String buildDescription = BuildInfo.description;
        notificationBuilder.mainHandler = new Handler(looper, bitmapMessageHandler);
        notificationBuilder.notificationManager =
                NotificationManagers.from(applicationContext);
        // Both the notifier and the action receiver keep a back-reference to this builder.
        HandlerNotifier notifier = new HandlerNotifier();
        notifier.owner = notificationBuilder;
        notificationBuilder.notifier = notifier;
        notificationBuilder.actionReceiver =
                new NotificationActionReceiver(notificationBuilder);
        notificationBuilder.intentFilter = new IntentFilter();
        // All action flags start true. The next and previous flags are turned off after the player
        // is attached.
        notificationBuilder.usePreviousAction = true;
        notificationBuilder.useNextAction = true;
        notificationBuilder.usePreviousActionInCompactView = true;
        notificationBuilder.useNextActionInCompactView = true;
        notificationBuilder.useRewindAction = true;
        notificationBuilder.useFastForwardAction = true;
        notificationBuilder.useChronometer = true;
        notificationBuilder.showWhen = true;
        // A defaults value of 0 asks for no default sound, vibration or lights.
        notificationBuilder.defaults = 0;
        // The low priority matches the low-importance channel.
        notificationBuilder.priority = Notification.PRIORITY_LOW;
        notificationBuilder.usePlayPauseActions = true;
        notificationBuilder.colorized = true;
        // The map is keyed by broadcast action name, and each value pairs an icon resource, the
        // PendingIntent and a localized description. Its keys feed the intent filter, so any
        // action put in after that loop would not be received.
        notificationBuilder.actions = new HashMap<>();

        // Every action follows the same three steps: look up a description string, create a
        // broadcast intent carrying this builder's id, and store both under the action name.
        String playDescription = applicationContext.getString(2132019505);
        PendingIntent playIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID, applicationContext,
                        "androidx.media3.ui.notification.play");
        notificationBuilder.actions.put("androidx.media3.ui.notification.play",
                new NotificationAction(2131296922, playIntent, playDescription));

        String pauseDescription = applicationContext.getString(2132019504);
        PendingIntent pauseIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID, applicationContext,
                        "androidx.media3.ui.notification.pause");
        notificationBuilder.actions.put("androidx.media3.ui.notification.pause",
                new NotificationAction(2131296921, pauseIntent, pauseDescription));

        String stopDescription = applicationContext.getString(2132019517);
        PendingIntent stopIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID, applicationContext,
                        "androidx.media3.ui.notification.stop");
        notificationBuilder.actions.put("androidx.media3.ui.notification.stop",
                new NotificationAction(2131296926, stopIntent, stopDescription));
        String rewindDescription = applicationContext.getString(2132019511);
        PendingIntent rewindIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID, applicationContext,
                        "androidx.media3.ui.notification.rewind");
        notificationBuilder.actions.put("androidx.media3.ui.notification.rewind",
                new NotificationAction(rewindIconResId, rewindIntent, rewindDescription));

        String fastforwardDescription = applicationContext.getString(2132019497);
        PendingIntent fastforwardIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID, applicationContext,
                        "androidx.media3.ui.notification.ffwd");
        notificationBuilder.actions.put("androidx.media3.ui.notification.ffwd",
                new NotificationAction(fastforwardIconResId, fastforwardIntent,
                        fastforwardDescription));

        String previousDescription = applicationContext.getString(2132019507);
        PendingIntent previousIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID,
                        applicationContext, "androidx.media3.ui.notification.prev");
        notificationBuilder.actions.put("androidx.media3.ui.notification.prev",
                new NotificationAction(2131296923, previousIntent, previousDescription));

        String nextDescription = applicationContext.getString(2132019501);
        PendingIntent nextIntent =
                NotificationBuilder2.createBroadcastIntent(NOTIFICATION_ID,
                        applicationContext, "androidx.media3.ui.notification.next");
        notificationBuilder.actions.put("androidx.media3.ui.notification.next",
                new NotificationAction(2131296920, nextIntent, nextDescription));
        // The receiver's filter must list every action name used by the intents above. Without
        // them, the broadcasts would not be received.
        for (String actionName : (Set<String>) notificationBuilder.actions.keySet())
            notificationBuilder.intentFilter.addAction(actionName);
        // Custom actions are an empty map, so the filter holds only the standard actions plus
        // dismiss.
        notificationBuilder.customActions = Collections.EMPTY_MAP;
        for (String customActionName : (Set<String>) notificationBuilder.customActions.keySet())
            notificationBuilder.intentFilter.addAction(customActionName);
        // The dismiss intent is stored in its own field and not in the actions map. The loop above
        // therefore skips its name, and it is added to the filter here.
        notificationBuilder.dismissIntent =
                NotificationBuilder2.createBroadcastIntent(notificationBuilder.instanceId, applicationContext,
                        "androidx.media3.ui.notification.dismiss");
        notificationBuilder.intentFilter
                .addAction("androidx.media3.ui.notification.dismiss");
        // The player is attached before the token and flag changes below, so their rebuilds run
        // with the player already set.
        notificationBuilder.setPlayer(player);
        // The token is read through a chain of nested fields. A null anywhere along the chain
        // throws a NullPointerException before the builder is returned.
        MediaSession.Token fwkToken =
                cInfo.session.sessionImpl.sessionCompat.compatImpl.sessionToken.frameworkToken;
        // The token is replaced, and the notification rebuilt, only when it differs from the
        // current one.
        if (!Objects.equals(notificationBuilder.mediaSessionToken, fwkToken)) {
            notificationBuilder.mediaSessionToken = fwkToken;
            notificationBuilder.invalidate();
        }
        // Next and previous were enabled above and are switched off here. Each change triggers a
        // rebuild, while the compact-view flags stay true.
        if (notificationBuilder.useNextAction) {
            notificationBuilder.useNextAction = false;
            notificationBuilder.invalidate();
        }
        if (notificationBuilder.usePreviousAction) {
            notificationBuilder.usePreviousAction = false;
            notificationBuilder.invalidate();
        }

        notificationConfig.audioNotificationColor();
        // The caller gets a builder whose play, pause, stop, rewind and fast-forward flags are
        // still on, with next and previous off.
        return notificationBuilder;
    }

}
