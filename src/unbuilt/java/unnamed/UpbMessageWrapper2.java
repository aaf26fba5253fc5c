/*
 * Wraps a upb message built from an existing message or a mini table. isEmpty passes the address
 * nine bytes past the message address to UnsafeMemory.a and returns true when the result is
 * nonzero.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageWrapper2 extends UpbMessageBase implements UpbMessageView2 {
   static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
   }

   @Override
   public final boolean isEmpty() {
      long flagAddress = this.address + 9L;
      int token = UpbAccess.token;
      return UnsafeMemory.a(flagAddress) != 0;
   }

   public UpbMessageWrapper2(UpbMessage message) {
      super(message);
   }

   public UpbMessageWrapper2(UpbMiniTable table) {
      super(table);
   }
}
