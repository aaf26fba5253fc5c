/*
 * Copies a list of Numbers into an int array of the same size; an empty list gives an empty array.
 */
package unnamed;

import java.util.List;

public abstract class CollectionHelpers {
    public static int[] toIntArray(List list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ((Number) list.get(i)).intValue();
        }
        return array;
    }
}
