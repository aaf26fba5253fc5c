/*
 * Lists one image per item: each row is inflated from the configurable layout, its thumbnail view
 * is looked up once when the holder is created, and binding sets the item's image resource on it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class ImageListAdapter extends ListAdapterBase {
  public List items;
  public int layoutResId;

  @Override
  public final void onBindViewHolder(ViewHolderBase holder, int position) {
    CollectionImageViewHolder viewHolder = (CollectionImageViewHolder) holder;
    // Each entry in items is cast to SelectableItem, so any other element type fails here with a
    // ClassCastException.
    SelectableItem item = (SelectableItem) this.items.get(position);
    viewHolder.thumbnail.setImageResource(item.imageResId);
  }

  @Override
  public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    // Passing false uses parent for layout params without attaching the view, leaving attachment
    // to the caller.
    View view = LayoutInflater.from(context).inflate(this.layoutResId, parent, false);
    CollectionImageViewHolder holder = new CollectionImageViewHolder(view);
    // Cached on the holder so each bind reuses the view without another lookup.
    holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
    return holder;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
