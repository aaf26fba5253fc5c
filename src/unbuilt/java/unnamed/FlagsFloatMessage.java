/*
 * Read-only view over a native upb message. Fields are read straight from memory at fixed offsets
 * from messagePointer. The byte at +8 holds two flags: bit 1 means enabled and bit 2 means
 * visible. The floats at +12 and +16 hold scale and opacity.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class FlagsFloatMessage extends UpbMessageBase implements ProgressProvider {
   @Override
   public final boolean isVisible() {
      // Reads the runtime marker before each native memory access.
      int token = UpbRuntime.initToken;
      byte flags = UnsafeMemory.a(this.messagePointer + 8L);
      // Bit 2 of the flag byte, separate from the enabled bit 1 that shares the same byte.
      return (flags & 2) != 0;
   }

   @Override
   public final float getOpacity() {
      int token = UpbRuntime.initToken;
      // Opacity is the float four bytes after scale.
      return UnsafeMemory.b(this.messagePointer + 16L);
   }

   @Override
   public final boolean isEnabled() {
      int token = UpbRuntime.initToken;
      byte flags = UnsafeMemory.a(this.messagePointer + 8L);
      return (flags & 1) != 0;
   }

   @Override
   public final float getScale() {
      int token = UpbRuntime.initToken;
      return UnsafeMemory.b(this.messagePointer + 12L);
   }

   public FlagsFloatMessage(UpbMessage message) {
      super(message);
   }
}
