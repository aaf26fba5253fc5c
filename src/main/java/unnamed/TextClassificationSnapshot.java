/*
 * Mutable holder grouping a text, two pairs of int indices, an Android TextClassification and
 * TextSelection, and a raw list.
 */
package unnamed;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

import java.util.ArrayList;

public final class TextClassificationSnapshot {
    public String text;
    public int selectionStart;
    public int selectionEnd;
    public int startIndex;
    public int endIndex;
    public TextClassification classification;
    public TextSelection selection;
    public ArrayList entities;
}
