/*
 * Translates a number from 1 to 37 into another index through a fixed table. Most of the table
 * shifts values down by one in order, with a few values moved out of line.
 */
package unnamed;

public abstract class IndexMapper2 {
   public static int mapToIndex(int index) {
      int result;
      // 1 to 7 become 0 to 6, 9 and 10 become 7 and 8, and 12 to 27 become 9 to 24, so 25 and 26
      // are never returned.
      switch(index) {
      case 1:
         result = 0;
         break;
      case 2:
         result = 1;
         break;
      case 3:
         result = 2;
         break;
      case 4:
         result = 3;
         break;
      case 5:
         result = 4;
         break;
      case 6:
         result = 5;
         break;
      case 7:
         result = 6;
         break;
      case 8:
         // 8 and 11 jump to 28 and 27, outside the run of values around them.
         result = 28;
         break;
      case 9:
         result = 7;
         break;
      case 10:
         result = 8;
         break;
      case 11:
         result = 27;
         break;
      case 12:
         result = 9;
         break;
      case 13:
         result = 10;
         break;
      case 14:
         result = 11;
         break;
      case 15:
         result = 12;
         break;
      case 16:
         result = 13;
         break;
      case 17:
         result = 14;
         break;
      case 18:
         result = 15;
         break;
      case 19:
         result = 16;
         break;
      case 20:
         result = 17;
         break;
      case 21:
         result = 18;
         break;
      case 22:
         result = 19;
         break;
      case 23:
         result = 20;
         break;
      case 24:
         result = 21;
         break;
      case 25:
         result = 22;
         break;
      case 26:
         result = 23;
         break;
      case 27:
         result = 24;
         break;
      // From here, 28 to 36 map to 29 to 37, one up rather than one down.
      case 28:
         result = 29;
         break;
      case 29:
         result = 30;
         break;
      case 30:
         result = 31;
         break;
      case 31:
         result = 32;
         break;
      case 32:
         result = 33;
         break;
      case 33:
         result = 34;
         break;
      case 34:
         result = 35;
         break;
      case 35:
         result = 36;
         break;
      case 36:
         result = 37;
         break;
      case 37:
         // 37 is the only input that yields -1.
         result = -1;
         break;
      default:
         // Any other input, such as 0 or 38, throws NullPointerException, since throwing null does
         // so.
         throw null;
      }

      return result;
   }
}
