/*
 * Binds one target object to the VisibilityTrackers in a TrackerRegistry. When a view is shown,
 * each tracker whose RecyclerView contains the view adds the target to its tracked set and, if its
 * policy filter accepts, creates one entry from the view's metadata. On detach the registry's tag
 * is cleared from the view and the target leaves every tracked set, while existing entries stay.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class ViewHolderTracker implements ViewCallback, ViewPairCallback {
    public Object target;
    public TrackerRegistry registry;

    @Override
    public final void onView(View view) {
        // onViewPair never reads its second view, so passing null is enough.
        onViewPair(view, null);
    }

    @Override
    public final void onViewDetached(View view) {
        TrackerRegistry registry = this.registry;
        view.setTag(registry.config.tagId(), null);
        ArrayList trackers = registry.trackers;
        int size = trackers.size();
        int index = 0;
        while (index < size) {
            Object obj = trackers.get(index);
            index++;
            VisibilityTracker tracker = (VisibilityTracker) obj;
            Object target = this.target;
            tracker.trackedTargets.remove(target);
        }
    }

    @Override
    public final void onViewPair(View view, View view2) {
        ArrayList trackers = this.registry.trackers;
        int size = trackers.size();
        int index = 0;
        nextTracker:
        while (index < size) {
            Object obj = trackers.get(index);
            index++;
            VisibilityTracker tracker = (VisibilityTracker) obj;
            RecyclerView recyclerView = tracker.viewSource.host.recyclerView;
            ViewParent parent;
            // Only track views that sit inside this tracker's RecyclerView.
            for (View current = view; recyclerView != current; current = (View) parent) {
                parent = current.getParent();
                if (!(parent instanceof View)) {
                    continue nextTracker;
                }
            }
            Object target = this.target;
            HashMap entries = tracker.entries;
            // The target joins the tracked set even when the filter rejects it or an entry already
            // exists.
            tracker.trackedTargets.add(target);
            Optional metadata = tracker.viewSource.metadataFor(view);
            TrackingParams params = TrackingParams.fromMap((Map) metadata.orElse(null));
            if (tracker.policy.filter.shouldTrack(view, params, target) && !entries.containsKey(target)) {
                entries.put(target, TrackedEntries.create(target, params, metadata.map(new ExtraMapper()), 0L));
            }
        }
    }
}
