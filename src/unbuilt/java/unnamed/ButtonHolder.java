/*
 * Holder with one MaterialButton reference that other code sets and reads.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonHolder {
   public MaterialButton button;
}
