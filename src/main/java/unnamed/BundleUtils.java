/*
 * Static Bundle helpers: a shallow equality check over keys and values, and a factory that starts
 * a FieldDescriptionBuilder for an owner with a new empty entry list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public abstract class BundleUtils {
  public BundleUtils() {
    super();
  }

  /**
   * Equal sizes plus first's keys containing all of second's keys means the two key sets match, so
   * each key is then compared by value.
   */
  public static boolean bundlesEqual(Bundle first, Bundle second) {
    boolean equal = true;
    if(first != null && second != null) {
        if(first.size() == second.size()) {
            Set<String> keys = first.keySet();
            if(keys.containsAll(second.keySet())) {
                for(String key : keys) {
                    // Objects.equals counts two null values as equal and compares arrays by
                    // reference, so two Bundles each holding their own new int[]{1} under "a" are
                    // unequal.
                    if(Objects.equals(first.get(key), second.get(key))) {
                        continue;
                    }
                    return false;
                }
                return equal;
            }
        }
    }
    else if(first == second) {
        // Reached only when at least one Bundle is null, so two nulls are equal and a single null
        // is not.
        return equal;
    }
    return false;
  }

  public static FieldDescriptionBuilder createWrapper(Object owner) {
    FieldDescriptionBuilder builder = new FieldDescriptionBuilder();
    builder.owner = owner;
    builder.entries = new ArrayList<>();
    return builder;
  }
}
