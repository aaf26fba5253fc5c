/*
 * Mutable holder for one JniRawPtr reference, with no behavior of its own.
 */
package unnamed;

import org.solvitra.JniRawPtr;

public final class NativeHandleHolder2 {
   public JniRawPtr rawPtr;
}
