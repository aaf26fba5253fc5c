/*
 * Shows each Bitmap in bitmaps as its own ImageView item. onCreateViewHolder wraps a fresh
 * ImageView in a ViewWrapper3. onBindViewHolder fills that view and attaches a
 * ShareSheetClickListener carrying this adapter and the bound bitmap. getItemCount reports the
 * list size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public final class BitmapAdapter extends ListAdapterBase {
    public Context context;
    public ArrayList bitmaps;
    public boolean enabled;

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        Bitmap bitmap = (Bitmap) this.bitmaps.get(position);
        // The cast holds for holders made by onCreateViewHolder, which always wraps an ImageView
        // in a ViewWrapper3.
        ImageView imageView = (ImageView) ((ViewWrapper3) viewHolder).itemView;
        // Wrap-content width with match-parent height, plus adjustViewBounds, lets the width
        // follow the bitmap's aspect ratio at the parent's height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        imageView.setContentDescription(this.context.getString(2132021542));
        // A new listener is made on every bind, so a recycled view always reacts with the bitmap
        // it currently shows.
        ShareSheetClickListener clickListener = new ShareSheetClickListener();
        clickListener.adapter = this;
        clickListener.bitmap = bitmap;
        imageView.setOnClickListener(clickListener);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewWrapper3(new ImageView(this.context));
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.bitmaps;
        // A null list counts as empty, so no bind is ever requested.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
