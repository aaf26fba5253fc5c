/*
 * Supplies a raw, untyped ArrayList of items through one method.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemProvider2 {
   ArrayList getItems();
}
