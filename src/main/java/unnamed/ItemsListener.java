/*
 * Callback interface that receives a raw list of items in a single call.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsListener {
   void onItems(ArrayList items);
}
