/*
 * Single-method contract for anything that can attach itself to a parent ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGroupAttacher {
    public void attachTo(ViewGroup parent);
}
