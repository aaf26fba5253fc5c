package unnamed;

import J.N;

import java.util.HashMap;
import java.util.List;

import org.chromium.chrome.browser.download.DownloadInfo;
import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.components.offline_items_collection.UpdateDelta;
import org.chromium.components.offline_items_collection.VisualsCallback;

/**
 * Tracks changes to OfflineItems and turns them, together with their visuals, into download
 * notification updates.
 */
public final class OfflineItemBridge implements OfflineItemObserver, VisualsCallback {
    /**
     * Used when visuals arrive as null, so listeners always receive a non-null object.
     */
    public static final OfflineItemVisuals DEFAULT_VISUALS = new OfflineItemVisuals();
    public OfflineContentAggregatorBridge aggregatorBridge;
    public DownloadScheduler notifier;

    /** Items whose visuals have been requested but not yet received, keyed by id. */
    public HashMap pendingItems;

    /** Visuals kept for items, keyed by id. */
    public HashMap visualsCache;

    /**
     * @param item The OfflineItem that you want to check.
     *
     * @return Whether or not we should hold on to the visuals objects.
     */
    public static boolean shouldCacheVisuals(OfflineItem item) {
        // Cached only for states 0, 1, 2, 4 and 6, and only when d0 is false and the leaving check
        // fails. State 5 is processed but never cached.
        return !item.d0 && !DownloadUtils3.isLeavingState(
                item.y0, item.s0)
                && (item.s0 == 0 || item.s0 == 1 || item.s0 == 2 || item.s0 == 4
                    || item.s0 == 6);
    }

    @Override
    public final void onItemsAdded(List items) {
        // Each added item is handled as though it had no update delta.
        for (int i = 0; i < items.size(); i++) {
            processItem((OfflineItem) items.get(i), null);
        }
    }

    @Override
    public final void onItemUpdated(OfflineItem item, UpdateDelta updateDelta) {
        processItem(item, updateDelta);
    }

    @Override
    public final void onError(StringPair2 stringPair) {
        // An error drops all tracking for the id and cancels its notification.
        pendingItems.remove(stringPair);
        visualsCache.remove(stringPair);
        notifier.cancel(stringPair);
    }

    /**
     * Handles a new set of visuals for an offline item.
     * @param stringPair    The id of the {@link OfflineItem} whose visuals are available.
     * @param visuals       The {@link OfflineItemVisuals} for the given id.
     */
    @Override
    public final void c(StringPair2 stringPair, OfflineItemVisuals visuals) {
        // Visuals for ids that are no longer pending, for example after an error, are ignored.
        OfflineItem item = (OfflineItem) pendingItems.remove(stringPair);
        if (item != null) {
            if (visuals == null) visuals = DEFAULT_VISUALS;

            // Non-cacheable items use their visuals once for this notification.
            if (shouldCacheVisuals(item)) visualsCache.put(stringPair, visuals);
            notifyListener(item, visuals);
        }
    }

    /**
     * @param item       The {@link OfflineItem} that has been updated.
     * @param updateDelta A structure having information about what changed in the item, or null.
     */
    public final void processItem(OfflineItem item, UpdateDelta updateDelta) {
        HashMap pending = pendingItems;
        HashMap cache = visualsCache;
        if (item.s0 == 2
                && updateDelta != null && !updateDelta.a && !updateDelta.b) {
          // Updates to pending items are skipped unless the delta reports a change.
          return;
        }
        // A delta with b set clears the cached visuals, so they are requested again below.
        if (updateDelta != null && updateDelta.b) cache.remove(item.U);
        // Items flagged d0, leaving, or in a state outside 0, 1, 2, 4, 5 and 6 stop being tracked.
        // They still fall through and are notified with null visuals.
        if (item.d0
                || DownloadUtils3.isLeavingState(
                        item.y0, item.s0)
                || !(item.s0 == 0 || item.s0 == 1 || item.s0 == 2
                        || item.s0 == 4 || item.s0 == 5 || item.s0 == 6)) {
            pending.remove(item.U);
            cache.remove(item.U);
        }
        else if (!cache.containsKey(item.U)) {
            // Only the first pending update sends a request. Later updates only replace the stored
            // item, so c() sees the newest one.
            boolean update = pending.containsKey(item.U);
            pending.put(item.U, item);
            if (!update) {
                // Request the visuals; they arrive through c().
                OfflineContentAggregatorBridge bridge = aggregatorBridge;
                StringPair2 id = item.U;
                N.VJOOO(20, bridge.a, id.first, id.second, this);
            }
            // The notification waits until the visuals arrive.
            return;
        }

        // This is null when the item was just dropped above.
        OfflineItemVisuals visuals = (OfflineItemVisuals) cache.get(item.U);
        notifyListener(item, visuals);

        // Visuals stay cached only while the item remains in a cacheable state.
        if (!shouldCacheVisuals(item)) cache.remove(item.U);
    }

    /**
     * Posts the notification update matching the item's state.
     */
    public final void notifyListener(OfflineItem item, OfflineItemVisuals visuals) {
        DownloadScheduler notifier = this.notifier;
        // Items with Z set get no notification at all.
        if (item.Z) return;

        // State 3 cancels the notification instead of posting one.
        if (item.s0 == 3) {
            notifier.cancel(item.U);
            return;
        }

        FeatureFlag featureFlag = FeatureFlags.defaultFlag;
        FeatureParams featureMap = FeatureMaps.defaultMap;
        // When this parameter is on, the contextual permission prompt may be shown before posting.
        if (featureMap.getBoolean("NotificationPermissionVariant",
                        "enable_contextual_permission_requests", false)) {
            NotificationPermissionPrompt prompt = NotificationPermissionHelper.getPrompt();
            if (prompt != null) {
                prompt.showNotificationPromptIfNeeded();
            }
        }

        try {
            DownloadInfo info =
                    DownloadInfo.a(item, visuals);
            // Item states map to update kinds: 0 to 0 or 5, 1 to 1, 2 to 2, 4 to 4, 5 to 3, and 6
            // to 1.
            switch (item.s0) {
                case 0: {
                    long bytesReceived = item.g0;
                    boolean isOTR = item.u0;
                    // When info.q counts as leaving, kind 5 is posted and the last argument
                    // becomes 0 instead of 1.
                    int leaving = DownloadUtils3.isLeavingState(info.q, 0) ? 1 : 0;
                    NotificationUpdate progress =
                            new NotificationUpdate(leaving != 0 ? 5 : 0, info, leaving ^ 1);
                    progress.bytesReceived = bytesReceived;
                    progress.isOffTheRecord = isOTR;
                    notifier.post(progress);
                    break;
                }
                case 1:
                    notifier.post(new NotificationUpdate(1, info, 0));
                    break;
                case 2:
                    notifier.post(new NotificationUpdate(2, info, 0));
                    break;
                case 4: {
                  // Resumable unless the id is blocked.
                  boolean isResumable =
                          !ResumptionChecker.isBlocked(item.U);
                  int failState = item.B0;
                  NotificationUpdate failure = new NotificationUpdate(4, info, 0);
                  failure.isResumable = isResumable;
                  failure.failState = failState;
                  notifier.post(failure);
                  break;
               }
                case 5:
                    notifier.post(new NotificationUpdate(3, info, 0));
                    break;
                case 6:
                    notifier.post(new NotificationUpdate(1, info, 0));
                    break;
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            // If building or posting throws IllegalStateException, the notification is cancelled.
            notifier.cancel(item.U);
        }
    }
}
