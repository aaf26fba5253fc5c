/*
 * Groups a raw Set of keys with a raw Map of values in two public, mutable fields.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class KeySetMapHolder {
    public Set keys;
    public Map values;
}
