/*
 * Passes a long to the RecordBase constructor and adds a mutable byte of flags.
 */
package unnamed;

public final class FlaggedLongValue extends RecordBase {
   public byte flags;

   public FlaggedLongValue(long value) {
      super(value);
   }
}
