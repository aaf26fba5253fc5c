/*
 * Looks up the groupableTitle and transferableTitle strings in a Bundle and keeps neither result.
 */
package unnamed;

import android.os.Bundle;

public final class TitleReader {
   public static void readTitles(Bundle bundle) {
      bundle.getString("groupableTitle");
      bundle.getString("transferableTitle");
   }
}
