/*
 * Holds two views together with one associated data object.
 */
package unnamed;

import android.view.View;

public final class ViewPair {
    public Object data;
    public View first;
    public View second;
}
