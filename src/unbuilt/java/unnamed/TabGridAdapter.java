/*
 * Adapts owner's items to a recycler view. An item with a valid resource gets view type
 * defaultType and is shown in a ContentLayout: it is measured when needed, given layout params
 * derived from its measure specs, and its view is attached. Items with an invalid resource are
 * passed to owner's optional feedBinder for view type, creation and binding. getItemViewType and
 * onCreateViewHolder must agree on defaultType for ContentLayout holders to be made.
 * onViewRecycled detaches the child view so a reused layout starts empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class TabGridAdapter extends ListAdapterBase {
    public final ComponentTree2 owner;

    /**
     * Reads owner.wrapper.tree.dataSource, so the tree must be fully linked before the adapter is
     * built.
     */
    public TabGridAdapter (ComponentTree2 tree) {
        super();

        this.owner = tree;
        this.setItemsSource(this.owner.wrapper.tree.dataSource);
    }

    @Override
    public final void onBindViewHolder (ViewHolderBase holder, int index) {
        ImageSize out;
        boolean hasSize;
        ContentLayout view;
        TabItem item;
        ResourceHandle handle;
        ComponentTree2 current;
        FeedRecyclerBinder feedBinder;
        int width;
        int height;
        int mode;
        int size;
        int newSize;
        boolean isSingleColumn;
        boolean notSet;
        boolean isIndexUpdated;
        LayoutRunnable guard;
        Rect rect;

        item = (TabItem) this.owner.items.get(index);

        handle = item.getResource();

        if (handle.isValid()) {
            view = (ContentLayout) holder.itemView;
            // lastBoundItem is reset at the start of each bind.
            view.lastBoundItem = null;

            // The same width and height specs feed the measurement check, the layout params and
            // the full-span bounds below.
            width = this.owner.getWidthSpec(item);
            height = this.owner.getHeightSpec(item);

            // measure the item unless it already has a size for these specs
            hasSize = item.hasSize(width, height);

            if (!hasSize) {
                out = new ImageSize();

                item.measure(
                        this.owner.componentContext,
                        width,
                        height,
                        out
                );
            }

            // A span count of 1 switches the defaults for specs that are not exact.
            isSingleColumn = (this.owner.recyclerView.getSpanCount() == 1) ? true : false;

            current = this.owner;
            // Only a fixed owner with a pending layout checks the dirty flag. The item lock guards
            // the read and the reset of the flag, and the adapter lock guards applying the pending
            // item and the refresh.
            if (current.isFixed && current.hasPendingLayout) {
                synchronized (item) {
                    notSet = item.dirty;
                }

                if (notSet) {
                    synchronized (item) {
                        item.dirty = false;
                    }

                    // The test is strictly greater: with a visible count of 10, index 12 applies
                    // the pending item and index 10 does not.
                    isIndexUpdated = item.getIndex() > this.owner.getVisibleCount() ? true : false;
                    if (isIndexUpdated) {
                        synchronized (this) {
                            ComponentTree2 target;

                            target = this.owner;
                            target.applyPending(target.pending.item);

                            this.owner.refresh();
                        }
                    }
                }
            }

            // width: the exact spec size, else MATCH_PARENT (-1) in a single column and WRAP_CONTENT (-2) otherwise
            mode = View.MeasureSpec.getMode(width);
            // Example: EXACTLY 540 gives 540; AT_MOST gives -1 in a single column and -2 with more
            // columns.
            if (mode == View.MeasureSpec.EXACTLY) {
                size = View.MeasureSpec.getSize(width);
            }
            else if (isSingleColumn) {
                size = -1;
            }
            else {
                size = -2;
            }

            // height: the exact spec size, else WRAP_CONTENT (-2) in a single column and MATCH_PARENT (-1) otherwise
            newSize = -2;
            // Example: an EXACTLY 300 height gives 300; AT_MOST gives -1 with two columns and
            // keeps -2 in one.
            if (View.MeasureSpec.getMode(height) == View.MeasureSpec.EXACTLY) {
                newSize = View.MeasureSpec.getSize(height);
            }
            else if (!isSingleColumn) {
                newSize = -1;
            }

            // Only ItemViewHolder2 holders get SpanLayoutParams, which carry the raw specs
            // alongside the computed sizes.
            if (holder instanceof ItemViewHolder2) {
                handle.isVisible();

                SpanLayoutParams params;
                params = new SpanLayoutParams(size, newSize);
                params.widthSpec = width;
                params.heightSpec = height;

                view.setLayoutParams(params);
            }

            view.setChildView(item.getView(), true);

            // getSize reads the size bits whatever the mode, so EXACTLY 540 and EXACTLY 300 give
            // the bounds Rect(0, 0, 540, 300).
            if (this.owner.recyclerView.getLayoutManager().fullSpan) {
                rect = new Rect(0, 0, View.MeasureSpec.getSize(width), View.MeasureSpec.getSize(height));
                item.getView().setBounds(
                        rect,
                        false
                );
            }

            // Posting sends the LayoutRunnable through the view's message queue instead of running
            // it during this bind.
            guard = new LayoutRunnable((byte) 2);
            guard.target = view;
            view.post(guard);

            // The ElementListener is installed only when the resource has content and bindCount is
            // still 0.
            if ((item.getResource().getContent() != null) && (item.bindCount.get() == 0)) {
                ElementListener l = new ElementListener();
                l.target = view;
                l.adapter = this;
                view.listener = l;
            }
        }
        else {
            // With an invalid resource the bind is handed to feedBinder; with no feedBinder
            // nothing is bound.
            feedBinder = this.owner.feedBinder;
            if (feedBinder != null) {
                feedBinder.onBindViewHolder(holder, index);
            }
        }

        item.getView();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder (ViewGroup parent, int viewType) {
        ComponentContext2 bridge;
        ItemTypeMap types;
        ComponentTree2 tree;
        ViewHolderBase localViewHolderBase;
        Object localObject;

        // A ContentLayout holder is made only for a viewType that has no entry in types.items and
        // equals defaultType. Other unregistered types are created by feedBinder when there is
        // one.
        tree = this.owner.wrapper.tree;

        types = tree.types;
        bridge = tree.componentContext;
        localObject = types.items.get(viewType);

        localViewHolderBase = null;

        if (localObject == null) {
            if (viewType == types.defaultType) {
                ContentLayout layout;
                layout = new ContentLayout(bridge);
                localViewHolderBase = new ItemViewHolder2(layout);
            }
            else {
                FeedRecyclerBinder feedBinder;
                feedBinder = tree.feedBinder;

                if (feedBinder != null) {
                    localViewHolderBase = feedBinder.onCreateViewHolder(parent, viewType);
                }
                else {
                    if (types.items.get(viewType) == null) {
                        Context context = bridge.context;
                        throw null;
                    }

                    Failures.throwClassCast();
                }
            }
        }
        else {
            Failures.throwClassCast();
        }

        return localViewHolderBase;
    }

    @Override
    public final void onViewAttachedToWindow (ViewHolderBase holder) {
        ComponentWrapper wrapper;
        ComponentTree2 tree;

        wrapper = this.owner.wrapper;

        if (!(holder instanceof ItemViewHolder2)) {
            tree = wrapper.tree;
        }
    }

    @Override
    public final void onViewDetachedFromWindow (ViewHolderBase holder) {
        ComponentWrapper wrapper;
        ComponentTree2 tree;

        wrapper = this.owner.wrapper;

        if (!(holder instanceof ItemViewHolder2)) {
            tree = wrapper.tree;
        }
    }

    /**
     * Clearing the child view and lastBoundItem stops a recycled layout from keeping the previous
     * item's view.
     */
    @Override
    public final void onViewRecycled (ViewHolderBase holder) {
        ComponentWrapper wrapper;
        FeedRecyclerBinder feedBinder;
        ContentLayout itemView;

        wrapper = this.owner.wrapper;

        if (holder instanceof ItemViewHolder2) {
            itemView = (ContentLayout) ((ItemViewHolder2) holder).itemView;
            itemView.setChildView(null, true);
            itemView.lastBoundItem = null;
        }
        else {
            feedBinder = wrapper.tree.feedBinder;
        }
    }

    @Override
    public final int getItemCount () {
        int itemCount;

        // The count comes from owner.items, the same list onBindViewHolder and getItemViewType
        // index.
        itemCount = this.owner.items.size();
        return itemCount;
    }

    @Override
    public final long getItemId (int index) {
        long itemId;

        // The id is read from owner.wrapper.tree.items.
        itemId = ((TabItem) this.owner.wrapper.tree.items.get(index)).id;
        return itemId;
    }

    @Override
    public final int getItemViewType (int index) {
        ComponentTree2 tree;
        ResourceHandle resource;
        FeedRecyclerBinder feedBinder;
        int size;

        tree = this.owner;

        resource = ((TabItem) tree.items.get(index)).getResource();

        // Valid resources map to defaultType so that onCreateViewHolder builds a ContentLayout for
        // them. Otherwise feedBinder decides, or, if there is none, the resource's getSize value
        // is used.
        if (resource.isValid()) {
            size = tree.types.defaultType;
        }
        else {
            feedBinder = tree.feedBinder;

            if (feedBinder != null) {
                size = feedBinder.getItemViewType(index);
            }
            else {
                size = resource.getSize();
            }
        }

        return size;
    }
}
