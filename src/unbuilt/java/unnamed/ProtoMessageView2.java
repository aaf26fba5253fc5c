/*
 * Typed view over a native upb message. Each getter adds a fixed byte offset to the inherited
 * pointer and reads that address, using UnsafeMemory.b for floats and UnsafeMemory.c for ints. The
 * int fields sit at offsets 12, 16 and 20, and the floats at 24 to 40 in steps of 4. These getters
 * must change together with the message layout.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class ProtoMessageView2 extends UpbMessageBase implements BufferView {
   static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
   }

   public ProtoMessageView2(UpbMessage message) {
      super(message);
   }

   /**
    * Builds the view from a UpbMiniTable instead of from an existing UpbMessage.
    */
   public ProtoMessageView2(UpbMiniTable table) {
      super(table);
   }

   @Override
   public final float getStartX() {
      long address = this.pointer + 24L;
      int state = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }

   @Override
   public final int getFlags() {
      long address = this.pointer + 20L;
      int state = UpbRuntime.state;
      return UnsafeMemory.c(address);
   }

   @Override
   public final int getCount() {
      long address = this.pointer + 12L;
      int state = UpbRuntime.state;
      return UnsafeMemory.c(address);
   }

   /**
    * Offsets do not follow name order: scaleY at 28 comes before scaleX at 32, and pivotX at 36
    * before pivotY at 40.
    */
   @Override
   public final float getScaleX() {
      long address = this.pointer + 32L;
      int state = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }

   @Override
   public final int getLength() {
      long address = this.pointer + 16L;
      int state = UpbRuntime.state;
      return UnsafeMemory.c(address);
   }

   @Override
   public final float getScaleY() {
      long address = this.pointer + 28L;
      int state = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }

   @Override
   public final float getPivotY() {
      long address = this.pointer + 40L;
      int state = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }

   @Override
   public final float getPivotX() {
      long address = this.pointer + 36L;
      int state = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }
}
