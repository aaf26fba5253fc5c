/*
 * Static lookups that turn small zero-based inputs into one-based codes. Each method adds one to
 * inputs inside its range and returns 0 for everything else, negatives included.
 */
package unnamed;

public abstract class IndexMapper4 {
   /**
    * Inputs 0 through 7 map to 1 through 8; for example 3 gives 4, while 8 or -1 gives 0.
    */
   public static int mapFirstVariant(int value) {
      int result;
      switch (value) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         case 5:
            result = 6;
            break;
         case 6:
            result = 7;
            break;
         case 7:
            result = 8;
            break;
         default:
            result = 0;
            break;
      }

      return result;
   }

   /**
    * Same table as mapFirstVariant: 0 through 7 become 1 through 8, and anything else becomes 0.
    */
   public static int mapSecondVariant(int value) {
      int result;
      switch (value) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         case 5:
            result = 6;
            break;
         case 6:
            result = 7;
            break;
         case 7:
            result = 8;
            break;
         default:
            result = 0;
            break;
      }

      return result;
   }

   /**
    * Each nested test peels off one value, so 2 passes the first two checks and returns 3; 0
    * through 4 give 1 through 5, and all other inputs give 0.
    */
   public static int toAlignmentCode(int value) {
      int result = 1;
      if (value != 0) {
         result = 2;
         if (value != 1) {
            result = 3;
            if (value != 2) {
               result = 4;
               if (value != 3) {
                  result = value != 4 ? 0 : 5;
               }
            }
         }
      }

      return result;
   }

   /**
    * Same mapping as toAlignmentCode: 4 returns 5, and 5 or any negative returns 0.
    */
   public static int toOrientationCode(int value) {
      int result = 1;
      if (value != 0) {
         result = 2;
         if (value != 1) {
            result = 3;
            if (value != 2) {
               result = 4;
               if (value != 3) {
                  result = value != 4 ? 0 : 5;
               }
            }
         }
      }

      return result;
   }
}
