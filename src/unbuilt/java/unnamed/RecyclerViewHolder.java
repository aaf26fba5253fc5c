package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a RecyclerView with a disposable slot. Both fields start null until assigned.
 */
public final class RecyclerViewHolder {
    public RecyclerView parent;
    public DisposableSlot target;
}
