/*
 * Adapter that shows a MutableListAdapter's items in a RecyclerView it builds itself.
 * createRecyclerView links the source, view, layout manager and observer and announces all items
 * as inserted; detach undoes those links, announces the items as removed and clears the source.
 * Items the source marks as native get its views, and the others get a fallback text row.
 * createRecyclerView must run before any other call, and after detach the source is gone until it
 * runs again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NativeViewRecyclerAdapter extends ListAdapterBase implements RecyclerAdapterSource, ViewSourceObserver {

    public Context context;
    public MutableListAdapter viewSource;
    public LayoutManagerAdapter layoutHolder;
    public RecyclerView recyclerView;

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        ViewHolderWrapper viewHolderWrapper = (ViewHolderWrapper)holder;
        if(this.viewSource.isNativeView(position)) {
            this.viewSource.getClass();
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Native positions report the source's view type and the rest report -1, so source view
        // types must be 0 or more to get a native view.
        if(viewType >= 0) {
            itemView = this.viewSource.getNativeView(parent, viewType);
        }
        else {
            AppCompatTextView fallbackView = new AppCompatTextView(this.context);
            fallbackView.setText("Unable to render external view");
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the row also gets 25dp top
            // and bottom margins.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
            params.bottomMargin = DimensionUtils.dpToPx(this.context, 25.0f);
            params.topMargin = DimensionUtils.dipToPixels(25f, this.context.getResources().getDisplayMetrics());
            fallbackView.setLayoutParams(((ViewGroup.LayoutParams)params));
            itemView = fallbackView;
        }

        return new ViewHolderWrapper(itemView);
    }

    @Override
    public final void detach() {
        this.viewSource.removeObserver(this);
        // The removal is announced while the items still exist, because the size is read before
        // they are cleared below.
        this.notifyItemRangeRemoved(0, this.viewSource.items.size());
        RecyclerView view = this.recyclerView;
        view.x0(null);
        view.B0(null);
        MutableListAdapter source = this.viewSource;
        source.observers.clear();
        source.items.clear();
        source.contextValues.clear();
        this.viewSource = null;
        return;
    }

    @Override
    public final int getItemCount() {
        return this.viewSource.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if(!this.viewSource.isNativeView(position)) {
            return -1;
        }

        return this.viewSource.getViewType(position);
    }

    @Override
    public final void update(byte[] data) {
    }

    @Override
    public final ListAdapterBase asSelf() {
        return this;
    }

    @Override
    public final RecyclerView createRecyclerView(MutableListAdapter source) {
        this.viewSource = source;
        RecyclerView view = new RecyclerView(this.context);
        this.recyclerView = view;
        view.x0(this);
        view = this.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        view.B0(layoutManager);
        this.viewSource.addObserver(this);
        // Insertion is announced after the observer is added, covering every item present at that
        // moment.
        this.notifyItemRangeInserted(0, this.viewSource.items.size());
        LayoutManagerAdapter holder = new LayoutManagerAdapter();
        // The layout manager is wrapped so that getLayoutHelper can return it until the next
        // createRecyclerView.
        holder.layoutManager = layoutManager;
        this.layoutHolder = holder;
        return this.recyclerView;
    }

    @Override
    public final LayoutPosition getLayoutHelper() {
        return this.layoutHolder;
    }
}
