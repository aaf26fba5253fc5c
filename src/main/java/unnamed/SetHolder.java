/*
 * Holds one public, mutable HashSet field that callers read and assign directly.
 */
package unnamed;

import java.util.HashSet;

public final class SetHolder {
  public HashSet entries;
}
