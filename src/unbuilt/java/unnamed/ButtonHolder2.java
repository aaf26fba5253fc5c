/*
 * Pairs a MaterialButton with a PropertyModelHolder3 in two public fields, with no behaviour of
 * its own.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonHolder2 {
   public MaterialButton button;
   public PropertyModelHolder3 model;
}
