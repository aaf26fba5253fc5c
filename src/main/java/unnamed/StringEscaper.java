/*
 * Fills a 128-entry escape table indexed by ASCII code and turns byte arrays into printable text.
 * escapeBytes works byte by byte without reading the table. Quote, apostrophe and backslash gain a
 * leading backslash, and printable ASCII is copied as a char. Other bytes outside 7 through 13
 * become a backslash and three octal digits.
 */
package unnamed;

public abstract class StringEscaper {
   /**
    * Entries 32 to 126, other than 34, 39 and 92, are never assigned and stay null.
    */
   public static final String[] ESCAPED_STRINGS = new String[128];

   static {
      for (int i = 0; i <= 31; i++) {
         ESCAPED_STRINGS[i] = String.format("", i);
      }

      // These assignments run after the loop, so entries 7 through 13 keep these later values, not
      // the loop's.
      ESCAPED_STRINGS[127] = "\\177";
      ESCAPED_STRINGS[34] = "\\\"";
      ESCAPED_STRINGS[39] = "\\'";
      ESCAPED_STRINGS[92] = "\\\\";
      ESCAPED_STRINGS[9] = "";
      ESCAPED_STRINGS[8] = "";
      ESCAPED_STRINGS[10] = "";
      ESCAPED_STRINGS[13] = "";
      ESCAPED_STRINGS[12] = "";
      ESCAPED_STRINGS[7] = "";
      ESCAPED_STRINGS[11] = "";
   }

   public static String escapeBytes(byte[] bytes) {
      int length = bytes.length;
      StringBuilder builder = new StringBuilder(length);

      for (int i = 0; i < length; i++) {
         byte b = bytes[i];
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch (b) {
                     case 7:
                        builder.append("");
                        break;
                     case 8:
                        builder.append("");
                        break;
                     case 9:
                        builder.append("");
                        break;
                     case 10:
                        builder.append("");
                        break;
                     case 11:
                        builder.append("");
                        break;
                     case 12:
                        builder.append("");
                        break;
                     case 13:
                        builder.append("");
                        break;
                     default:
                        if (b >= 32 && b <= 126) {
                           builder.append((char)b);
                        } else {
                           // Octal escape of the byte's low 8 bits.
                           builder.append('\\');
                           // Masking keeps only bits 6 and 7 even though a negative byte is
                           // sign-extended to an int. So 127 gives digits 1, 7, 7, the byte -1
                           // gives 3, 7, 7, and -128 gives 2, 0, 0.
                           builder.append((char)((b >>> 6 & 3) + 48));
                           builder.append((char)((b >>> 3 & 7) + 48));
                           builder.append((char)((b & 7) + 48));
                        }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }
}
