/*
 * Editor event carrying whether undo is available; equality and hashing depend only on canUndo.
 */
package unnamed;

public final class UndoAvailability implements EditorEvent {
   public boolean canUndo;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof UndoAvailability) {
         UndoAvailability that = (UndoAvailability)other;
         if (this.canUndo == that.canUndo) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.canUndo);
   }

   @Override
   public final String toString() {
      boolean canUndo = this.canUndo;
      // Printed as UndoAvailabilityChanged, so logs show that label, not the class name.
      return "UndoAvailabilityChanged(canUndo=" + canUndo + ")";
   }
}
