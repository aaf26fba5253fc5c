/*
 * Forwards each accepted value, cast to Long, together with the stored command resolver to
 * DwellIntersectionObserver.a. A value that is not a Long throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.elements.converters.intersectionobserver.DwellIntersectionObserver;

public final class DwellObserverCallback implements ResultConsumer3 {
   public DwellIntersectionObserver observer;
   public CommandResolverRef target;

   @Override
   public final void accept(Object value) {
      DwellIntersectionObserver.a(this.observer, this.target, (Long)value);
   }
}
