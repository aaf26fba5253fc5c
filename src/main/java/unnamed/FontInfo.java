/*
 * Plain mutable record of a typeface and three name strings, held in public fields.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontInfo {
   public Typeface typeface;
   public String familyName;
   public String fileName;
   public String postScriptName;

   public FontInfo() {
   }
}
