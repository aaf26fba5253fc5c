/*
 * Mutable pairing of a name string with a raw HashMap of values.
 */
package unnamed;

import java.util.HashMap;

public final class NamedMap {
   public String name;
   public HashMap values;
}
