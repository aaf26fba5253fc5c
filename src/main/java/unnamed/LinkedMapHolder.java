/*
 * Holds a single public LinkedHashMap field, which starts null and has no logic around it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public LinkedHashMap entries;
}
