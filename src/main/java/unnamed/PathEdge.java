/*
 * Describes a directed edge and prints it as the from value, a space, an arrow, a space and the to
 * value, for example "A -> B" when reversed and "A +> B" otherwise.
 */
package unnamed;

public final class PathEdge {
   public IntRange4 from;
   public IntHolder to;
   public boolean reversed;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.from);
      builder.append(" ");
      String arrow;
      if (this.reversed) {
         arrow = "->";
      } else {
         arrow = "+>";
      }

      builder.append(arrow);
      builder.append(" ");
      builder.append(this.to);
      return builder.toString();
   }
}
