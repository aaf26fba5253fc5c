/*
 * Host view contract for a row list, covering the adapter, the row count, creating, binding,
 * measuring and laying out children, and padding.
 */
package unnamed;

public interface RecyclerViewHost extends HostView {
    void setAdapter(ComponentTree2 adapter);

    int getRowCount();

    PaneBinder createViewHolder(int position, int viewType);

    int bindViewHolder(int position, ResourceHandle handle);

    void setPadding(int left, int top);

    fmm getLayoutManager();

    int measureChild(int position, ResourceHandle handle);

    int layoutChild(int left, int top, int right, int bottom);
}
