/*
 * Finds the model's current position in the handler's adapter model. If the item is still present
 * and its view holder exists in the RecyclerView, the handler's listener builds an animation for
 * that item view and stores it in pendingAnimation. The index field is passed as the animation's
 * direction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.modelutil.PropertyModel;

public final class LayoutUpdateRunnable implements Runnable {
    public PropertyModel model;
    public RecyclerScrollHandler owner;
    public RecyclerView recyclerView;
    public int index;

    @Override
    public final void run() {
        PropertyModel objectVal = this.model;
        RecyclerView view = this.recyclerView;
        int direction = this.index;
        RecyclerScrollHandler handler = this.owner;
        int index = handler.adapterModel.indexOf(objectVal);
        // A model removed after this runnable was created gives -1, and then nothing is stored.
        if (index != -1) {
            ViewHolderBase vh = view.I(index);
            if (vh != null) {
                handler.pendingAnimation = handler.listener.createAnimation(vh.itemView, direction);
            }
        }
    }
}
