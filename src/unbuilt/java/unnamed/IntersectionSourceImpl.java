package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class IntersectionSourceImpl extends UpbMessageBase implements IntersectionSource {
   public IntersectionSourceImpl(UpbMessage m) {
      super(m);
   }

   @Override
   public final float getWeight() {
      // Weight is read 12 bytes past messagePointer and kind 16 bytes past it. Changing either
      // offset misreads the message.
      long address = this.messagePointer + 12L;
      // Touches the runtime's static state before reading native memory.
      int runtimeState = UpbRuntime.state;
      return UnsafeMemory.b(address);
   }

   @Override
   public final int getKind() {
      long address = this.messagePointer + 16L;
      int runtimeState = UpbRuntime.state;
      // Stored values 0..2 map to kinds 1..3; unknown values fall back to 1.
      switch(UnsafeMemory.c(address)) {
      case 1:
         return 2;
      case 2:
         return 3;
      case 0:
      default:
         return 1;
      }
   }
}
