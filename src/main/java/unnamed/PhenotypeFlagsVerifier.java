/*
 * Failure callback that logs a warning under the tag CBVerifier. It uses the commit message when
 * commitMode is nonzero and the registration message when it is zero.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeFlagsVerifier implements ExceptionCallback2 {
   public final byte commitMode;
   /**
    * Set after construction; appears in both messages.
    */
   public String flagsName;

   public PhenotypeFlagsVerifier(byte mode) {
      this.commitMode = mode;
   }

   public void onFailure(Exception e) {
      String name = this.flagsName;
      if (this.commitMode != 0) {
         Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", name, e));
      } else {
         Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", name, e));
      }

   }
}
