/*
 * Maps view types 6, 8 and 13 to inflated view holders, each with its own layout and a byte tag of
 * 1, 2 or 0. Any other type yields null, which callers must handle.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewHolderFactory3 {
    public static ViewHolderBase createViewHolder(ViewGroup viewGroup, int i) {
        if (i == 6) {
            return new InflatedViewHolder(viewGroup, 2131624694, (byte) 1);
        }
        if (i == 8) {
            return new InflatedViewHolder(viewGroup, 2131624485, (byte) 2);
        }
        if (i != 13) {
            return null;
        }
        return new InflatedViewHolder(viewGroup, 2131624432, (byte) 0);
    }
}
