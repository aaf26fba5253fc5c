/*
 * Reads two optional fields from a FlatBuffers table: a boolean at vtable slot 4 and a nested
 * table at slot 6.
 */
package unnamed;

public final class FlagTableView extends FlatBufferTable {

   public final boolean isFlagEnabled() {
      int offset = this.__offset(4);
      boolean enabled = false;
      // An offset of 0 means the field is absent, so the default false is returned.
      if (offset != 0) {
         if (buffer.get(offset + position) != (byte)0) {
            enabled = true;
         }
      }

      return enabled;
   }

   public final FlatTableReader getNestedTable(FlatTableReader reader) {
      FlatTableReader result = null;
      int offset = this.__offset(6);
      if (offset != 0) {
         // The caller's reader is repositioned and reused instead of allocating a new one; an
         // absent field returns null and leaves the reader untouched.
         reader.assign(this.__indirect(offset + position), this.buffer);
         result = reader;
      }

      return result;
   }
}
