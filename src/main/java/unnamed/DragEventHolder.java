/*
 * Holds one mutable DragEvent in a public field for other code to set and read.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventHolder {
    public DragEvent dragEvent;
}
