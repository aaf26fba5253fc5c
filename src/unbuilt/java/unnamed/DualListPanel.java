/*
 * Builds a view that holds a header and two list views and acts as the scroll host for their
 * adapters. The first list shows a model from the caller, and the second starts with an empty
 * model. The constructor inflates the layout, wires each adapter to its list, applies an optional
 * background, tint and header color, and sets the header's visibility. Runnables queued through
 * runOnLayout run after each bindAndRunPending binding. computePreferredSize adds the measured
 * sizes of both lists, the header and the padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.chromium.ui.modelutil.PropertyModel;

// Panel that shows a primary and a secondary list, each backed by its own
// adapter, below an optional header view.
public final class DualListPanel implements ScrollHost {
    /**
     * Listeners registered via addScrollListener; nothing in this class removes them.
     */
    public final ArrayList scrollListeners;
    /**
     * Runnables queued by runOnLayout; they stay in the list after running, so each later
     * bindAndRunPending runs them again.
     */
    public final ArrayList pendingRunnables;
    public final View rootView;
    public final ItemList8 primaryModel;
    public final PropertyListAdapter primaryAdapter;
    public final ListView primaryListView;
    public final ItemList8 secondaryModel;
    public final PropertyListAdapter secondaryAdapter;
    public final ListView secondaryListView;
    /**
     * Holds the header view, its recorded visibility and a predicate that reads this panel.
     */
    public final VisibilityHolder visibilityHolder;

    public DualListPanel(Context context, ItemList8 model, ViewBinder4 viewBinder, int backgroundRes, int backgroundTintColorRes, Integer headerColor) {
        this.scrollListeners = new ArrayList();
        this.pendingRunnables = new ArrayList();
        // Inflated with no parent, so attaching the root is left to whoever calls getView.
        View inflate = LayoutInflater.from(context).inflate(2131624500, null);
        this.rootView = inflate;
        View view = (View) inflate.findViewById(R.id.list_header);
        this.primaryModel = model;
        // Each adapter gets its own config that points back to this panel as scroll host; the byte
        // argument is 0 here and 1 for the secondary list.
        AdapterConfig adapterConfig = new AdapterConfig((byte) 0);
        adapterConfig.scrollHost = this;
        adapterConfig.viewBinder = viewBinder;
        this.primaryAdapter = ViewUtils.createAdapter(
                model,
                Collections.EMPTY_SET,
                adapterConfig,
                new NoOpCallbacks((byte) 0));
        ListView listView = (ListView) this.rootView.findViewById(R.id.list_view);
        this.primaryListView = listView;
        listView.setAdapter(this.primaryAdapter);
        // Only the primary list has its divider removed.
        this.primaryListView.setDivider(null);
        // The secondary list starts with a new, empty model, reachable through secondaryModel for
        // filling later.
        this.secondaryModel = new ItemList8();
        AdapterConfig adapterConfig2 = new AdapterConfig((byte) 1);
        adapterConfig2.scrollHost = this;
        adapterConfig2.viewBinder = viewBinder;
        this.secondaryAdapter = ViewUtils.createAdapter(
                this.secondaryModel,
                Collections.EMPTY_SET,
                adapterConfig2,
                new NoOpCallbacks((byte) 0));
        ListView listView2 = (ListView) this.rootView.findViewById(R.id.secondary_list_view);
        this.secondaryListView = listView2;
        listView2.setAdapter(this.secondaryAdapter);
        this.secondaryListView.setItemsCanFocus(true);
        this.primaryListView.setItemsCanFocus(true);
        // A zero resource id means no background; a non-zero tint color id is resolved through the
        // context and applied as a single-color tint list.
        if (backgroundRes != 0) {
            this.rootView.setBackgroundResource(backgroundRes);
        }
        if (backgroundTintColorRes != 0) {
            this.rootView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(backgroundTintColorRes)));
        }
        // A null header color keeps the background that the header has in the layout.
        if (headerColor != null) {
            view.setBackgroundColor(headerColor.intValue());
        }
        VisibilityPredicate visibilityPredicate = new VisibilityPredicate();
        visibilityPredicate.owner = this;
        VisibilityHolder visibilityHolder = new VisibilityHolder();
        // The holder starts at 4 (INVISIBLE); if the predicate is false at construction time, the
        // header is set to GONE and the holder records 8, so the header takes no space.
        visibilityHolder.visibility = 4;
        visibilityHolder.view = view;
        visibilityHolder.supplier = visibilityPredicate;
        if (!((Boolean) visibilityPredicate.get()).booleanValue()) {
            visibilityHolder.visibility = 8;
            view.setVisibility(View.GONE);
        }
        this.visibilityHolder = visibilityHolder;
        // Only the primary list reports scroll changes, through a dispatcher that holds this
        // panel.
        ScrollChangeDispatcher scrollChangeDispatcher = new ScrollChangeDispatcher();
        scrollChangeDispatcher.host = this;
        this.primaryListView.setOnScrollChangeListener(scrollChangeDispatcher);
    }

    /**
     * Builds an item model from the default keys; when padding is true, it also stores a fixed
     * padding value under the padding key, and then wraps the model with type 0.
     */
    public static ListItem3 createModel(boolean padding) {
        Map values = PropertyModel.b(Arrays.asList(PropertyKeys.DEFAULT_KEYS));
        if (padding) {
            values.put(PropertyKeys.PADDING_KEY, Integer.valueOf(2131165681));
        }
        return new ListItem3(new PropertyModel(values), 0);
    }

    @Override
    public final void runOnLayout(Runnable runnable) {
        this.pendingRunnables.add(runnable);
    }

    @Override
    public final int getScrollY() {
        return MeasureUtils.measure(this.primaryAdapter, this.primaryListView, (Set) Collections.EMPTY_SET)[0];
    }

    @Override
    public final void addScrollListener(View.OnScrollChangeListener onScrollChangeListener) {
        this.scrollListeners.add(onScrollChangeListener);
    }

    /**
     * Binds the model to the view, then runs every queued runnable in insertion order; size is
     * read once, so runnables added during the loop wait for the next call.
     */
    public final void bindAndRunPending(ViewBinder4 viewBinder, PropertyModel propertyModel, View view) {
        viewBinder.bind(view, propertyModel);
        ArrayList pending = this.pendingRunnables;
        int size = pending.size();
        int i = 0;
        while (i < size) {
            Object runnable = pending.get(i);
            i++;
            ((Runnable) runnable).run();
        }
    }

    /**
     * Width is the wider of the two lists plus horizontal padding, and height is the header plus
     * both lists plus vertical padding; e.g. widths 200 and 180, heights 300 and 120, header 40
     * and padding 8 per side give {216, 476}.
     */
    public final int[] computePreferredSize() {
        int[] measure = MeasureUtils.measure(this.secondaryAdapter, this.secondaryListView, (Set) Collections.EMPTY_SET);
        int[] measure2 = MeasureUtils.measure(this.primaryAdapter, this.primaryListView, (Set) Collections.EMPTY_SET);
        View view = this.rootView;
        View findViewById = view.findViewById(R.id.list_header);
        // Only a missing or GONE header counts as 0, so an INVISIBLE header still adds its height;
        // a negative height is clamped to 0.
        int height = (findViewById == null || findViewById.getVisibility() == View.GONE) ? 0 : Math.max(0, findViewById.getHeight());
        int max = Math.max(measure[0], measure2[0]);
        int totalHeight = height + measure2[1] + measure[1];
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
        return new int[]{paddingRight + max, totalHeight + paddingBottom};
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
