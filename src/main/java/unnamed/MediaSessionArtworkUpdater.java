/*
 * Chooses and applies media artwork and playback notification state for a media session.
 * updateArtwork scores each offered image by its edge size against sessionInfo.priority, its
 * squareness and its image type, then either clears the artwork or hands the best image to the
 * session when its URL differs from the last one. updatePlayback records mute and resume timing.
 * When playing, it builds a fresh MediaNotificationInfo from the controller's artwork, position
 * and tab, and may fetch a favicon; when not playing, it either hides the notification or posts a
 * delayed task. Both methods read and write the shared MediaMetadata2 controller and its
 * MediaSessionInfo.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

import org.chromium.base.FileUtils;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.services.media_session.MediaImage;
import org.chromium.services.media_session.MediaPosition;
import org.chromium.url.GURL;

public final class MediaSessionArtworkUpdater {
    public MediaSession mediaSession;
    public MediaMetadata2 controller;

    public final void updateArtwork(List imageList) {
        MediaMetadata2 meta = this.controller;
        MediaSessionInfo sessionInfo = meta.sessionInfo;
        // requestSize comes from sessionInfo.priority and serves twice: it is the edge length that
        // earns a full score, and it is the size passed along with the fetch below.
        short requestSize = sessionInfo.priority;

        MediaImage bestImage = null;
        if (sessionInfo.mediaSession != null) {
            sessionInfo.metadata = meta;
            // Only images scoring above zero can win, because the comparison below is strict; on a
            // tie the earlier image in the list is kept.
            double bestScore = 0.0;

            if (imageList != null) {
                Iterator iterator = imageList.iterator();
                while (iterator.hasNext()) {
                    MediaImage currentImage = (MediaImage) iterator.next();

                    double sizeScore = 0.0;
                    double typeBonus = 0.0;

                    // A null entry keeps sizeScore at 0, so it is never chosen.
                    if (currentImage != null) {
                        List imageSizes = currentImage.c;
                        if (imageSizes.isEmpty()) {
                            // No declared sizes: fixed score
                            typeBonus = 0.4;
                        } else {
                            double bestRectScore = 0.0;
                            Iterator rectIterator = imageSizes.iterator();
                            while (rectIterator.hasNext()) {
                                Rect rect = (Rect) rectIterator.next();

                                int maxEdge = Math.max(rect.width(), rect.height());
                                double edgeScore;

                                // A zero-size rect scores 0.8 and edges under 114 score nothing.
                                // Up to requestSize the score climbs linearly, and larger images
                                // fall off as requestSize / maxEdge. With requestSize 512, an edge
                                // of 256 gives 0.2 + 0.8*142/398 ≈ 0.485, and an edge of 1024
                                // gives 0.5.
                                if (maxEdge == 0) {
                                    edgeScore = 0.8;
                                } else if (maxEdge < 114) {
                                    edgeScore = 0.0;
                                } else if (maxEdge <= requestSize) {
                                    // Linear ramp from 0.2 at 114 to 1.0 at requestSize
                                    edgeScore = 0.2 + 0.8 * (maxEdge - 114) / (requestSize - 114);
                                } else {
                                    edgeScore = 1.0 * requestSize / maxEdge;
                                }

                                int minEdge = Math.min(rect.width(), rect.height());
                                // Non-square rects are scaled by min/max edge. A 1024x512 rect at
                                // requestSize 512 ends at 0.5 * 0.5 = 0.25; a zero-size rect keeps
                                // its full 0.8.
                                double squarenessRatio =
                                        maxEdge == 0 ? 1.0 : (double) minEdge / (double) maxEdge;
                                edgeScore *= squarenessRatio;

                                // Only the best rect of an image counts toward its score.
                                bestRectScore = Math.max(bestRectScore, edgeScore);
                            }

                            // Attempt to deduce the image format from mime type or file
                            // extension.
                            GURL url = currentImage.a;
                            String mimeType = currentImage.b;
                            String ext = FileUtils.b(url.k());

                            // The first matching type in this chain wins, matched on either ext or
                            // mimeType. PNG ranks highest (1.0), then JPEG 0.7, unlisted types
                            // 0.6, BMP 0.5, icon 0.4 and GIF 0.3.
                            if ("bmp".equals(ext) || "image/bmp".equals(mimeType)) {
                                typeBonus = 0.5;
                            } else if ("gif".equals(ext) || "image/gif".equals(mimeType)) {
                                typeBonus = 0.3;
                            } else if ("icon".equals(ext) || "image/x-icon".equals(mimeType)) {
                                typeBonus = 0.4;
                            } else if ("png".equals(ext) || "image/png".equals(mimeType)) {
                                typeBonus = 1.0;
                            } else if ("jpeg".equals(ext)
                                    || "jpg".equals(ext)
                                    || "image/jpeg".equals(mimeType)) {
                                typeBonus = 0.7;
                            } else {
                                typeBonus = 0.6;
                            }

                            // The type weight scales the best rect score. At requestSize 512, a
                            // square 256-pixel PNG scores about 0.485 while the same image as JPEG
                            // scores about 0.34.
                            typeBonus *= bestRectScore;
                        }
                        sizeScore = typeBonus;
                    }

                    if (sizeScore > bestScore) {
                        bestImage = currentImage;
                        bestScore = sizeScore;
                    }
                }
            }

            if (bestImage == null) {
                // No usable image → clear / reset display
                sessionInfo.url = null;
                // metaInner is the same object as meta, assigned at the top of this branch.
                MediaMetadata2 metaInner = sessionInfo.metadata;
                metaInner.getClass();

                Bitmap scaled = BitmapScaler.scaleDown(null);
                metaInner.sessionArtwork = scaled;
                metaInner.favicon = null;

                // The notification is only touched when the displayed artwork actually changes and
                // the notification is not hidden. The new bitmap then serves as both display
                // artwork and fallback.
                if (metaInner.displayedArtwork != scaled) {
                    metaInner.displayedArtwork = scaled;
                    if (!metaInner.isNotificationHidden()) {
                        MediaNotificationInfo notifInfo = metaInner.notificationInfo;
                        notifInfo.displayArtwork = metaInner.displayedArtwork;
                        notifInfo.artworkFallback = metaInner.sessionArtwork;
                        metaInner.updateNotification();
                    }
                }

                // position is bumped here and before each fetch, so every new request carries a
                // larger number than any earlier one; metadata is then released.
                sessionInfo.position++;
                sessionInfo.metadata = null;
            } else if (!bestImage.a.equals(sessionInfo.url)) {
                // New artwork URL → request the image from the session
                sessionInfo.url = bestImage.a;
                // The incremented counter goes into cb.index next to its owning sessionInfo, tying
                // the callback to this particular request.
                int currentPos = ++sessionInfo.position;

                MediaSession session = sessionInfo.mediaSession;
                ArtworkCallback cb = new ArtworkCallback();
                cb.owner = sessionInfo;
                cb.index = currentPos;

                session.c(bestImage, requestSize, cb);
            }
        }

        // refreshMetadata runs on every call, including when mediaSession is null or the best URL
        // is unchanged and no fetch is made.
        meta.refreshMetadata();
    }

    public final void updatePlayback(boolean isPlaying, boolean isMuted) {
        MediaMetadata2 controller = this.controller;
        TabAudioController tab = controller.tabAudio;
        controller.muted = isMuted;

        // A nonzero pausedAt marks an earlier pause. The first call with isMuted false records the
        // elapsed time once and then zeroes it, so each pause yields a single sample.
        if (controller.pausedAt > 0L && !isMuted) {
            long delta = SystemClock.elapsedRealtime() - controller.pausedAt;
            HistogramRecorder.recordTime(delta, "Media.Android.AudioBecomingNoisyPaused.TimeToResume");
            controller.pausedAt = 0L;
        }

        Bitmap artworkBitmap = null;

        if (isPlaying) {
            controller.resetHideTask(null);

            controller.mediaState = controller.computeMediaState();

            // Prefer the session artwork, then the favicon
            if (controller.sessionArtwork != null) {
                artworkBitmap = controller.sessionArtwork;
            } else if (controller.favicon != null) {
                artworkBitmap = controller.favicon;
            }
            // displayedArtwork becomes null when neither bitmap exists, and that is the condition
            // the favicon fetch below depends on.
            controller.displayedArtwork = artworkBitmap;

            // Extrapolate the playback position to now
            if (controller.position != null) {
                long now = SystemClock.elapsedRealtime();
                // Adds the time elapsed since field d, scaled by field c, to field b, and stamps
                // now as the new d. For example, b 10000, c 1.0 and d 2000 ms ago give 12000. When
                // isMuted is true, c is replaced by 0.
                long deltaMs = now - controller.position.d;
                long currentPosition = controller.position.b + (long) (deltaMs * controller.position.c);
                controller.position = new MediaPosition(
                        controller.position.a,
                        currentPosition,
                        isMuted ? 0.0f : controller.position.c.floatValue(),
                        now);
            }

            // Content intent for the notification
            Intent contentIntent = ActivityLauncher.createIntent(tab.tab.id, 1);

            // Fill MediaNotificationInfo
            tab.getClass();
            // A new info object is built on every playing update rather than edited in place, and
            // it is stored on the controller before updateNotification runs.
            MediaNotificationInfo info = new MediaNotificationInfo();
            info.sourceId = tab.tab.id;
            info.smallIcon = 2130773973;
            info.contentIntentId = 2131296736;

            info.state = controller.mediaState;
            info.muted = isMuted;
            info.description = controller.description;
            info.incognito = tab.tab.isIncognito();
            info.displayArtwork = controller.displayedArtwork;
            info.artworkFallback = controller.sessionArtwork;
            info.actions = 7;
            info.contentIntent = contentIntent;
            info.ducking = controller.ducking;
            info.showProgress = controller.showProgress;
            info.position = controller.position;

            controller.notificationInfo = info;

            // For normal (non-incognito) pages without real artwork, try to show favicon
            if (!tab.tab.isIncognito()
                    && controller.displayedArtwork == null
                    && controller.fetchFavicon) {
                GURL url = tab.tab.getUrl();

                FaviconCache faviconCache = controller.faviconCache;
                // The cache is created lazily on first need and kept on the controller for later
                // calls.
                if (faviconCache == null) {
                    faviconCache = new FaviconCache(tab.tab.profile);
                    controller.faviconCache = faviconCache;
                }

                FaviconCallback callback = new FaviconCallback();
                callback.controller = controller;

                // The favicon is requested at 114x114, the same edge below which session artwork
                // scores zero.
                faviconCache.getLargeIcon(url, 114, 114, callback);
            }

            controller.updateNotification();

            // Make the volume rocker/hardware buttons control media volume instead of ringer/call
            Activity activity = controller.getActivity();
            if (activity != null) {
                activity.setVolumeControlStream(3);
            }
        } else {
            // When not playing and the keyguard is locked, the notification is hidden at once.
            // Otherwise a task is posted 500 ms later, unless one is already pending or there is
            // no active session; in those cases nothing else changes.
            controller.pausedAt = 0L;
            Context appContext = AppContextHolder.context;
            KeyguardManager keyguardManager = (KeyguardManager) appContext.getSystemService("keyguard");
            if (keyguardManager == null || !keyguardManager.isKeyguardLocked()) {
                PlaybackResumeTask task = controller.pendingTask;
                if (task != null) return;
                if (controller.activeSession == null) return;

                task = new PlaybackResumeTask();
                task.controller = controller;
                controller.pendingTask = task;
                controller.handler.postDelayed(task, 500L);

                // The notification info and favicon are dropped only after the task is scheduled;
                // the early returns above leave them untouched.
                controller.notificationInfo = null;
                controller.favicon = null;
            } else {
                controller.hideNotification();
            }
        }
    }
}
