/*
 * Holder of text scroll and selection state. toString prints the text, the scroll type as a number
 * and the selection state, leaving out contentDescription, cursorPosition and hasSelection.
 */
package unnamed;

import java.util.Locale;

public final class TextScrollState {
    public CharSequence text;
    public CharSequence contentDescription;
    public byte scrollType;
    public int cursorPosition;
    public OmniboxAction2 selectionState;
    public boolean hasSelection;

    @Override
    public final String toString() {
        return String.format(Locale.US, "%s: text: %s; scrollType: %d; selectionState: %s", TextScrollState.class.getSimpleName(), this.text, (int) this.scrollType, this.selectionState);
    }
}
