/*
 * Orders material buttons by their s0 flag, then by pressed state, then by position in the
 * holder's group, so full ties fall back to layout order.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        MaterialButton firstButton;
        int result;

        Object button1 = first;
        Object button2 = second;
        firstButton = (MaterialButton)button1;

        int equal = 0;
        // Boolean ordering puts false before true, so a button with s0 false sorts ahead of one
        // with s0 true.
        result = Boolean.valueOf(firstButton.s0).compareTo(Boolean.valueOf(((MaterialButton)button2).s0));
        if (result == equal) {
            result = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(((MaterialButton)button2).isPressed()));
            if (result == equal) {
                result = Integer.compare(this.buttonGroup.indexOfChild(firstButton),
                        this.buttonGroup.indexOfChild(((MaterialButton)button2)));
            }
        }

        return result;
    }

    /**
     * Read only when both flags tie, to get each button's child index.
     */
    public ButtonGroupHolder buttonGroup;
}
