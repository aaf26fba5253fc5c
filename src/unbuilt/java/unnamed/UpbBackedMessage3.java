/*
 * Wraps a native upb message and reads a three-case oneof straight from its memory. The case value
 * selects a float (case 1), a FlagsFloatMessage (case 2) or a NestedMessage (case 3). The two
 * message getters wrap the submessage once and cache it in volatile fields. The has methods report
 * true as soon as a cache is filled, without reading memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

// The oneof case is read at offset 8; the value follows at 12 or 16 depending on pointer width.
public final class UpbBackedMessage3 extends UpbMessageBase implements ValueOneof {
   /**
    * Cache for the case 2 wrapper that getNestedB builds; once it is set, hasNestedA returns true.
    */
   public volatile FlagsFloatMessage lazyFieldA;
   /**
    * Cache for the case 3 wrapper that getNestedA builds; once it is set, hasNestedB returns true.
    */
   public volatile NestedMessage lazyFieldB;

   @Override
   public final void onMiniTableReferenceConflict() {
   }

   public UpbBackedMessage3(UpbMessage message) {
      super(message);
   }

   @Override
   public final float getFloatValue() {
      // When the case is not 1, the result is 0.0F and the value slot is not read.
      long caseAddress = this.address + 8L;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return UnsafeMemory.e(caseAddress) == 1
         ? UnsafeMemory.b(this.address + (UpbMessageBase.use64BitPointers ? 16L : 12L))
         : 0.0F;
   }

   @Override
   public final NestedMessageView getNestedA() {
      NestedMessage message;
      // Case 3 is read only on the first call; later calls return the cached wrapper, and a
      // different case returns null without caching.
      if (this.lazyFieldB == null) {
         long caseAddress = this.address + 8L;
         int alignment = UnsafeMemoryConstants.memoryAlignment;
         if (UnsafeMemory.e(caseAddress) == 3) {
            message = new NestedMessage(this.readMessageField(UpbMessageBase.use64BitPointers ? 16 : 12, MiniTables9.miniTable));
            this.lazyFieldB = message;
         } else {
            message = null;
         }
      } else {
         message = this.lazyFieldB;
      }

      return message;
   }

   @Override
   public final ProgressProvider getNestedB() {
      FlagsFloatMessage message;
      // Same lazy pattern as getNestedA, but for case 2 with the EmptyProtoTable mini table.
      if (this.lazyFieldA == null) {
         long caseAddress = this.address + 8L;
         int alignment = UnsafeMemoryConstants.memoryAlignment;
         if (UnsafeMemory.e(caseAddress) == 2) {
            message = new FlagsFloatMessage(this.readMessageField(UpbMessageBase.use64BitPointers ? 16 : 12, EmptyProtoTable.miniTable));
            this.lazyFieldA = message;
         } else {
            message = null;
         }
      } else {
         message = this.lazyFieldA;
      }

      return message;
   }

   @Override
   public final boolean hasNestedA() {
      // Tests case 2, the case getNestedB reads, and uses its cache as a shortcut.
      if (this.lazyFieldA == null) {
         long caseAddress = this.address + 8L;
         int alignment = UnsafeMemoryConstants.memoryAlignment;
         if (UnsafeMemory.e(caseAddress) != 2) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean hasNestedB() {
      // Tests case 3, the case getNestedA reads, and uses its cache as a shortcut.
      if (this.lazyFieldB == null) {
         long caseAddress = this.address + 8L;
         int alignment = UnsafeMemoryConstants.memoryAlignment;
         if (UnsafeMemory.e(caseAddress) != 3) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean isFlagSet() {
      // Uses the same case 1 test that getFloatValue uses before reading the float.
      long caseAddress = this.address + 8L;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return UnsafeMemory.e(caseAddress) == 1;
   }
}
