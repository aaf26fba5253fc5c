/*
 * The kind picks the action. Kind 0 copies the stored Bundle into the result Bundle, and any other
 * kind passes the result as a String to H on the stored Toolbar.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import org.chromium.base.Callback;

public final class ResultDispatcher8 implements Callback {
   public Object target;
   public final byte kind;

   public ResultDispatcher8(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onResult(Object result) {
      Object receiver = this.target;
      if (this.kind != 0) {
         ((Toolbar)receiver).H((String)result);
      } else {
         ((Bundle)result).putAll((Bundle)receiver);
      }
   }
}
