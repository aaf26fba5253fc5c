/*
 * Passes the stored native pointer to a native entry point on every run.
 */
package unnamed;

import J.N;

public final class NativeRunnable implements Runnable {

  public long nativePointer;

  @Override
  public final void run() {
    N.VJ(179,this.nativePointer);
  }

}
