package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtils {

    /**
     * Sets the initial surrounding text of the editor, with the given text starting at offset 0.
     *
     * @param info The {@link EditorInfo} instance to which the initial surrounding text is added.
     * @param subText The surrounding text around the cursor point.
     */
    public static void setSurroundingText(final EditorInfo info, final CharSequence subText) {
        info.setInitialSurroundingSubText(subText, 0);
    }
}
