/*
 * Inflates one of three list item layouts, chosen by the kind byte. Each view is tagged with an
 * ItemViewHolder, so code holding the view can get its holder through getTag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderFactory6 implements ViewFactory2 {
    public Context context;
    public final byte kind;

    public ViewHolderFactory6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        View inflate;
        switch (this.kind) {
            case (byte) 0:
                // Inflating with the parent but attachToRoot false applies the parent's layout
                // params without adding the view. Kinds other than 0 and 1 use the default
                // branch's layout.
                inflate = LayoutInflater.from(this.context).inflate(2131624983, viewGroup, false);
                inflate.setTag(new ItemViewHolder(inflate));
                return inflate;
            case (byte) 1:
                inflate = LayoutInflater.from(this.context).inflate(2131624981, viewGroup, false);
                inflate.setTag(new ItemViewHolder(inflate));
                return inflate;
            default:
                inflate = LayoutInflater.from(this.context).inflate(2131624984, viewGroup, false);
                inflate.setTag(new ItemViewHolder(inflate));
                return inflate;
        }
    }
}
