/*
 * Orders LayoutNode objects by one vertical edge, chosen by the mode byte. Mode 0 sorts by
 * bounds.top ascending, with the lower level first on ties. Any other mode sorts by bounds.bottom
 * ascending, with the higher level first on ties. Elements that are not LayoutNode fail the casts
 * with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class EdgeOrderComparator implements Comparator {
   public final byte mode;

   public EdgeOrderComparator(byte mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object o1, Object o2) {
      if (this.mode != 0) {
         int bottom = ((LayoutNode)o1).bounds.bottom;
         int otherBottom = ((LayoutNode)o2).bounds.bottom;
         // Comparing instead of subtracting keeps the result correct even when the coordinates are
         // far enough apart to overflow an int difference.
         if (bottom != otherBottom) {
            return bottom > otherBottom ? 1 : -1;
         } else {
            int level = ((LayoutNode)o1).level;
            int otherLevel = ((LayoutNode)o2).level;
            if (level != otherLevel) {
               // The tie-break is reversed here: with equal bottoms, levels 2 and 5 return 1, so
               // the level-5 node sorts first.
               return level < otherLevel ? 1 : -1;
            } else {
               return 0;
            }
         }
      } else {
         int top = ((LayoutNode)o1).bounds.top;
         int otherTop = ((LayoutNode)o2).bounds.top;
         if (top == otherTop) {
            int level = ((LayoutNode)o1).level;
            int otherLevel = ((LayoutNode)o2).level;
            if (level == otherLevel) {
               return 0;
            } else {
               return level > otherLevel ? 1 : -1;
            }
         } else {
            return top > otherTop ? 1 : -1;
         }
      }
   }
}
