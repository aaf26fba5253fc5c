/*
 * Builds three fixed, unmodifiable three-element lists of SelectableItem options once, when the
 * class is initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ConstantLists {
    public static final List optionsA;
    public static final List optionsB;
    public static final List optionsC;

    static {
        // Each list is filled the same way. requireNonNull throws NullPointerException on a null
        // option, and that would make class initialization fail.
        Object[] itemsA = {SelectableItem.DEFAULT_OPTION, SelectableItem.COMMON_OPTION, SelectableItem.TRAILING_OPTION};
        ArrayList listA = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            Object item = itemsA[i];
            Objects.requireNonNull(item);
            listA.add(item);
        }
        // The wrapper makes add, set and remove calls throw UnsupportedOperationException.
        optionsA = Collections.unmodifiableList(listA);
        // Replaces DEFAULT_OPTION with ALTERNATE_OPTION. The third list keeps both and drops
        // TRAILING_OPTION.
        Object[] itemsB = {SelectableItem.ALTERNATE_OPTION, SelectableItem.COMMON_OPTION, SelectableItem.TRAILING_OPTION};
        ArrayList listB = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            Object item = itemsB[i];
            Objects.requireNonNull(item);
            listB.add(item);
        }
        optionsB = Collections.unmodifiableList(listB);
        Object[] itemsC = {SelectableItem.DEFAULT_OPTION, SelectableItem.ALTERNATE_OPTION, SelectableItem.COMMON_OPTION};
        ArrayList listC = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            Object item = itemsC[i];
            Objects.requireNonNull(item);
            listC.add(item);
        }
        optionsC = Collections.unmodifiableList(listC);
    }
}
