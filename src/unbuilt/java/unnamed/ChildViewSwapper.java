/*
 * Keeps one tagged child shown in a ViewGroup and parks the other tagged views in detachedViews,
 * so a later showTag can add them back. With a non-null orchestrator and activity it takes
 * candidate views from an ActivityViewSupplier and registers a TabIdObserver on itself; otherwise
 * the supplier is an EmptyViewSupplier and delegate stays null. keptTags gathers the tags that
 * showTag has placed, and views with those tags are left out when supplied views are collected
 * into the pool.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class ChildViewSwapper implements TaggedViewHost {
    public final TabIdObserver delegate;
    public final Supplier viewSupplier;
    public final ArrayList detachedViews = new ArrayList<>();
    /**
     * A tag is appended whenever showTag keeps or adds a view, and nothing here removes tags, so
     * one tag can appear several times.
     */
    public final ArrayList keptTags = new ArrayList<>();

    public ChildViewSwapper(TabModelOrchestrator orchestrator, FragmentActivity activity) {
        if (orchestrator != null && activity != null) {
            this.delegate = new TabIdObserver(this, orchestrator);
            ActivityViewSupplier supplier = new ActivityViewSupplier();
            supplier.activity = activity;
            this.viewSupplier = supplier;
        } else {
            this.delegate = null;
            this.viewSupplier = new EmptyViewSupplier();
        }
    }

    @Override
    public final void showTag(ViewGroup group, String tag) {
        int childCount = group.getChildCount();
        ArrayList kept = this.keptTags;
        // Fast path: if the group's only child has this tag in string form, that child is already
        // shown, so only the tag is recorded.
        if (childCount != 1
                || !TextUtils.equals(String.valueOf(group.getChildAt(0).getTag()), tag)) {
            // Collect tagged views that are not shown yet so they can be reused.
            Iterator iterator = ((List) this.viewSupplier.get()).iterator();
            ArrayList detached;
            while (true) {
                boolean hasNext = iterator.hasNext();
                detached = this.detachedViews;
                if (!hasNext) break;
                View view = (View) iterator.next();
                if (view.getTag() != null
                        && !kept.contains(view.getTag())
                        && !detached.contains(view)) {
                    detached.add(view);
                }
            }
            // Walks backwards because removeView shifts the later children down. The child with
            // the wanted tag stays and is taken out of the pool; other tagged children are removed
            // and pooled; untagged children stay.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View childAt = group.getChildAt(i);
                if (childAt.getTag() != null) {
                    if (tag.equals(childAt.getTag())) {
                        detached.remove(childAt);
                    } else {
                        group.removeView(childAt);
                        if (!detached.contains(childAt)) {
                            detached.add(childAt);
                        }
                    }
                }
            }
            // If the wanted view was already a child it was just taken out of the pool, so this
            // finds nothing unless another pooled view has the same tag, and keptTags is then not
            // updated.
            View view = findDetachedView(tag);
            if (view != null) {
                // addView rejects a view that still has a parent, so it is detached first.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view);
                kept.add(tag);
            }
            return;
        }
        kept.add(tag);
    }

    @Override
    public final View findDetachedView(String tag) {
        ArrayList detached = this.detachedViews;
        // Scans from the end, so the most recently pooled match wins; the match leaves the pool
        // before it is returned, and null means no view matched.
        for (int i = detached.size() - 1; i >= 0; i--) {
            View view = (View) detached.get(i);
            if (TextUtils.equals(tag, String.valueOf(view.getTag()))) {
                detached.remove(view);
                return view;
            }
        }
        return null;
    }
}
