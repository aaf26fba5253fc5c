package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.Set;

import org.chromium.base.ScreenStateReceiver;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.WebContents;
import org.chromium.services.media_session.MediaPosition;
import org.chromium.ui.base.WindowAndroid;

/**
 * The media controller of a tab: follows the media session of the page the tab shows and keeps
 * its notification.
 */
public final class MediaMetadata2 {
    static final String CHANNEL_ID = "media";

    public TabAudioController tabAudio;
    public WebContents webContents;
    public MediaSessionArtworkUpdater sessionHolder;
    public MediaSessionInfo sessionInfo;
    public MediaSession activeSession;
    public ScreenStateObserver sessionObserver;
    public VolumeObserver volumeObserver;
    public FocusObserver focusObserver;
    public Handler handler;

    public String title;
    public String description;
    public int volumeStream;
    public Set audioFocusTypes;
    public long lastPosition;
    public MediaPosition position;
    /** Whether the session is suspended (paused by the page or the user). */
    public boolean muted;
    /** When audio becoming noisy paused the session, 0 when it did not. */
    public long pausedAt;
    public int mediaState;
    public boolean ducking;
    public boolean showProgress;
    public boolean fetchFavicon;

    public Bitmap sessionArtwork;
    public Bitmap favicon;
    public Bitmap displayedArtwork;
    public FaviconCache faviconCache;
    public MediaNotificationInfo notificationInfo;
    public PlaybackResumeTask pendingTask;
    private String mShownTag;
    private int mShownId;

    /** Follows the media session of the page; the observers and the owner are set before. */
    public final void setWebContents(WebContents webContents) {
        if (this.webContents == webContents) return;
        this.webContents = webContents;
        MediaSession session = MediaSession.fromWebContents(webContents);
        MediaSessionArtworkUpdater updater = new MediaSessionArtworkUpdater();
        updater.mediaSession = session;
        updater.controller = this;
        sessionHolder = updater;
        sessionInfo.mediaSession = session;
        activeSession = session;
    }

    /** The activity that shows the tab, null when the tab has no window or it is gone. */
    public final Activity getActivity() {
        TabImpl tab = tabAudio.tab;
        WindowAndroid window = tab == null ? null : tab.f;
        return window == null ? null : window.t().get();
    }

    /** Stops following the page: leaves the receivers' lists and takes the notification down. */
    public final void detachFromPage() {
        AudioNoisyReceiver receiver = AudioNoisyReceiver.instance;
        if (receiver != null) receiver.sessions.removeObserver(volumeObserver);
        ScreenStateReceiver.a().a.removeObserver(sessionObserver);
        resetHideTask(null);
        hideNotification();
        sessionHolder = null;
        activeSession = null;
        webContents = null;
    }

    public final void destroy() {
        detachFromPage();
    }

    /** The page's favicon, shown while the session has no artwork of its own. */
    public final void setFavicon(Bitmap icon) {
        if (sessionArtwork != null) return;
        favicon = icon;
        if (isNotificationHidden() || displayedArtwork == icon) return;
        displayedArtwork = icon;
        notificationInfo.displayArtwork = icon;
        updateNotification();
    }

    /** 1 while the session plays, 2 while it is suspended. */
    public final int computeMediaState() {
        return muted ? 2 : 1;
    }

    /** Cancels the pending hide of the notification and keeps the one given, if any. */
    public final void resetHideTask(PlaybackResumeTask task) {
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        pendingTask = task;
    }

    public final boolean isNotificationHidden() {
        return notificationInfo == null;
    }

    /** Shows the page's title in the notification. */
    public final void refreshMetadata() {
        description = title;
        if (isNotificationHidden()) return;
        notificationInfo.description = description;
        updateNotification();
    }

    /** Posts the notification as notificationInfo describes it, one per tab. */
    public final void updateNotification() {
        MediaNotificationInfo info = notificationInfo;
        Context context = AppContextHolder.context;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.media_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(info.smallIcon)
                .setContentTitle(info.description)
                .setLargeIcon(info.displayArtwork != null ? info.displayArtwork : info.artworkFallback)
                .setOngoing(!info.muted)
                .setVisibility(info.incognito ? Notification.VISIBILITY_PRIVATE : Notification.VISIBILITY_PUBLIC);
        if (info.contentIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, info.sourceId, info.contentIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        mShownTag = String.valueOf(info.sourceId);
        mShownId = info.contentIntentId;
        manager.notify(mShownTag, mShownId, builder.build());
    }

    public final void hideNotification() {
        notificationInfo = null;
        if (mShownTag == null) return;
        AppContextHolder.context.getSystemService(NotificationManager.class).cancel(mShownTag, mShownId);
        mShownTag = null;
    }
}
