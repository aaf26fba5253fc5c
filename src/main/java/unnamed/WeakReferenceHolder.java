/*
 * Mutable holder for one WeakReference, set and read directly.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
   public WeakReference reference;
}
