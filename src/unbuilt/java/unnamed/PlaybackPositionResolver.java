/*
 * Tracks which queued media period is playing and keeps a map from tracked period ids to the
 * timeline each belongs to. findPlaybackItem matches the player's current period uid and ad
 * position against a list of ids. rebuildSnapshot rebuilds the map for a new timeline from the
 * queue, or from the pending, previous and current ids. Where the new timeline no longer holds an
 * id, the entry from the old map is kept. window is a scratch period reused across lookups.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionResolver {

    public TimelinePeriod window;
    public ImmutableList3 queue;
    public ReadOnlyMap timeline;
    public PeriodId currentItem;
    public PeriodId pendingItem;
    public PeriodId previousItem;

    /**
     * Returns the first item that matches the player's state; if items is empty and the fallback
     * matches, returns the fallback; otherwise returns null. Outside ads, the expected next ad
     * group comes from the period's ad group lookup at the current position, measured from the
     * period start.
     */
    public static PeriodId findPlaybackItem(DeviceIdOwner owner, ImmutableList3 items, PeriodId fallback, TimelinePeriod period) {
        int adGroupIdx;
        MediaTimeline tl = owner.getTimeline();
        int windowIndex = owner.getPeriodIndex();
        Object periodUid;
        // An empty timeline gives a null uid, and since matchesItem calls equals on the item's uid
        // against it, nothing can match.
        if (tl.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = tl.uidAt(windowIndex);
        }
        boolean playingAd = owner.isPlayingAd();
        // -1 is used while an ad plays or when there is no period to query.
        if (playingAd || tl.isEmpty()) {
            adGroupIdx = -1;
        } else {
            TimelinePeriod p = tl.getPeriod(windowIndex, period, false);
            long posMs = owner.getCurrentPosition();
            long posMicros = MathUtils.msToUs(posMs);
            // For example, if msToUs yields 5,000,000 and offsetUs is 1,000,000, the ad group
            // lookup uses 4,000,000.
            long posInPeriod = posMicros - period.offsetUs;
            adGroupIdx = p.adGroupIndexAt(posInPeriod);
        }
        for (int i = 0; i < items.size(); i++) {
            PeriodId item = (PeriodId) items.get(i);
            if (matchesItem(item, periodUid, owner.isPlayingAd(), owner.getAdGroupIndex(), owner.getAdIndexInGroup(), adGroupIdx)) {
                return item;
            }
        }
        boolean isEmpty = items.isEmpty();
        // The fallback is tried only when items is empty; a non-empty list with no match returns
        // null even if the fallback would match.
        if (isEmpty && fallback != null) {
            boolean fallbackPlayingAd = owner.isPlayingAd();
            int playingAdGroupIdx = owner.getAdGroupIndex();
            int playingAdIdx = owner.getAdIndexInGroup();
            PeriodId item2 = fallback;
            if (matchesItem(item2, periodUid, fallbackPlayingAd, playingAdGroupIdx, playingAdIdx, adGroupIdx)) {
                return item2;
            }
        }
        return null;
    }

    /**
     * Ad items match on uid, ad group and ad index. Content items (adGroupIndex -1) match on uid
     * and on nextAdGroupIndex equal to adGroupIdx2. For example, when no ad is playing, an item
     * {uid U, group -1, next 2} matches when periodUid is U and adGroupIdx2 is 2. item.periodUid
     * must be non-null.
     */
    public static boolean matchesItem(PeriodId item, Object periodUid, boolean isPlayingAd, int adGroupIdx, int adIdx, int adGroupIdx2) {
        boolean uidMatch;
        Object itemUid = item.periodUid;
        int itemAdGroupIdx = item.adGroupIndex;
        uidMatch = itemUid.equals(periodUid);
        if (uidMatch) {
            if (isPlayingAd && itemAdGroupIdx == adGroupIdx) {
                int itemAdIdx = item.adIndexInAdGroup;
                if (itemAdIdx == adIdx) {
                    return true;
                }
            }
            if (!isPlayingAd && itemAdGroupIdx == -1 && item.nextAdGroupIndex == adGroupIdx2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds period→timeline to builder when the new timeline still contains the period and its ad
     * indices are in range. Otherwise it reuses the period's entry from the current map, if one
     * exists. A null period adds nothing.
     */
    public final void applyItem(ImmutableMapBuilder builder, PeriodId period, MediaTimeline timeline) {
        if (period == null) {
            return;
        }
        TimelinePeriod tempWindow = this.window;
        Object periodUid = period.periodUid;
        int periodIndex = timeline.indexOf(periodUid);
        if (periodIndex != -1) {
            // Fills the shared window scratch period, which every call overwrites.
            timeline.getPeriod(periodIndex, tempWindow, false);
            if (period.isAd()) {
                int adGroupIdx = period.adGroupIndex;
                AdSchedule adSchedule = tempWindow.adSchedule;
                int adGroupCount = adSchedule.adGroupCount;
                if (adGroupIdx < adGroupCount) {
                    int adIdx = period.adIndexInAdGroup;
                    AdScheduleGroup adGroup = adSchedule.getAdGroup(adGroupIdx);
                    int adCount = adGroup.count;
                    if (adIdx < adCount) {
                        builder.put(period, timeline);
                        return;
                    }
                }
            } else {
                // A content period with no next ad group (-1) is always kept; otherwise that group
                // must exist in the new schedule.
                int adGroupIdx3 = period.nextAdGroupIndex;
                if (adGroupIdx3 == -1) {
                    builder.put(period, timeline);
                    return;
                }
                AdSchedule adSchedule3 = tempWindow.adSchedule;
                int adGroupCount2 = adSchedule3.adGroupCount;
                if (adGroupIdx3 < adGroupCount2) {
                    builder.put(period, timeline);
                    return;
                }
            }
        }
        MediaTimeline previous = (MediaTimeline) this.timeline.get(period);
        if (previous != null) {
            builder.put(period, previous);
        }
    }

    /**
     * Replaces this.timeline wholesale. With an empty queue, it adds pending, then previous, then
     * current, skipping any that equals one already handled. With a non-empty queue, it adds every
     * queued item, plus current if the queue lacks it.
     */
    public final void rebuildSnapshot(MediaTimeline timeline) {
        ImmutableMapBuilder builder = ErrorMap.builder();
        ImmutableList3 immutableList = this.queue;
        boolean isEmpty = immutableList.isEmpty();
        if (isEmpty) {
            PeriodId pendingItem = this.pendingItem;
            applyItem(builder, pendingItem, timeline);
            PeriodId pendingItem2 = this.pendingItem;
            // These equality checks keep the same id from being added to the builder twice.
            if (!Objects.equals(pendingItem2, this.previousItem)) {
                PeriodId previousItem = this.previousItem;
                applyItem(builder, previousItem, timeline);
            }
            PeriodId pendingItem3 = this.pendingItem;
            if (!Objects.equals(pendingItem3, this.currentItem)) {
                PeriodId previousItem2 = this.previousItem;
                if (!Objects.equals(previousItem2, this.currentItem)) {
                    PeriodId currentItem = this.currentItem;
                    applyItem(builder, currentItem, timeline);
                }
            }
        } else {
            int i = 0;
            while (true) {
                int count = this.queue.size();
                if (i >= count) {
                    break;
                }
                ImmutableList3 immutableList3 = this.queue;
                PeriodId item = (PeriodId) immutableList3.get(i);
                applyItem(builder, item, timeline);
                i++;
            }
            ImmutableList3 immutableList3b = this.queue;
            PeriodId currentItem2 = this.currentItem;
            boolean contains = immutableList3b.contains(currentItem2);
            if (!contains) {
                PeriodId currentItem3 = this.currentItem;
                applyItem(builder, currentItem3, timeline);
            }
        }
        // Ids that resolve in neither the new timeline nor the old map are absent from the result.
        this.timeline = builder.buildInternal(true);
    }
}
