/*
 * Immutable pairing of a BarLayoutHost and a View, set once at construction.
 */
package unnamed;

import android.view.View;

public final class ViewHolderPair {
    public final BarLayoutHost info;
    public final View view;

    public ViewHolderPair(BarLayoutHost info, View view) {
        this.info = info;
        this.view = view;
    }
}
