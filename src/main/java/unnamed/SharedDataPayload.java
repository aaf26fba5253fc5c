/*
 * Holds data shared from a source, such as title, url, thumbnail, extras and a list of items, with
 * a flag for whether it carries pii.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public final class SharedDataPayload {
   public String source;
   public String title;
   public String url;
   public Bitmap thumbnail;
   public Bundle extras;
   public ArrayList piiItems;
   public boolean hasPii;

   /**
    * Fails when hasPii is set and extras or piiItems is non-empty; otherwise clears hasPii, so a
    * flagged payload with both collections empty ends up unflagged. Both collections must be
    * non-null.
    */
   public final void validatePiiMix() {
      if ((!this.extras.isEmpty() || !this.piiItems.isEmpty()) && this.hasPii) {
         Assertions.fail("Can't mix pii-full psd and pii-free psd");
      } else {
         this.hasPii = false;
      }
   }
}
