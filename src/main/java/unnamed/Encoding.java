/*
 * Value type defined entirely by its name: equality compares the names with String.equals, and the
 * hash and the printed form are both derived from the name alone.
 */
package unnamed;

public final class Encoding {
   public String name;

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (this == o) {
         return true;
      } else if (!(o instanceof Encoding)) {
         return false;
      } else {
         String own = this.name;
         String other = ((Encoding) o).name;
         if (!own.equals(other)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Equal names always give equal hashes; for name "a", 97 ^ 1000003 gives 999970.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String name = this.name;
      builder.append("Encoding{name=\"");
      builder.append(name);
      builder.append("\"}");
      return builder.toString();
   }
}
