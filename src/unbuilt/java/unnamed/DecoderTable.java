/*
 * A lookup table sized by the number of ModeConverter.values(5), with entry 4 set to 1 and every
 * other entry 0.
 */
package unnamed;

public abstract class DecoderTable {

   public static final int[] table;


   static {
      int[] values = new int[ModeConverter.values(5).length];

      try {
         values[4] = 1;
      } catch (NoSuchFieldError error) {
      }

      table = values;
   }
}
