/*
 * Function whose output depends only on mode. Mode 0 casts the input to Void and mode 1 to
 * Exception, and any other mode to Throwable. Mode 1 returns Boolean.FALSE, and the other modes
 * return null.
 */
package unnamed;

public final class ResultMapper7 implements pbb {
   public final byte mode;

   public ResultMapper7(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object value) {
      byte mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            Throwable error = (Throwable)value;
            return null;
         } else {
            Exception error = (Exception)value;
            return Boolean.FALSE;
         }
      } else {
         Void ignored = (Void)value;
         return null;
      }
   }
}
