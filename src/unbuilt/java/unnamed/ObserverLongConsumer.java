/*
 * Consumer that passes a Long value, together with a stored host element, to a static method of a
 * ProminenceIntersectionObserver.
 */
package unnamed;

import com.google.android.libraries.elements.converters.intersectionobserver.ProminenceIntersectionObserver;

public final class ObserverLongConsumer implements ResultConsumer3 {
	public CommandResolverRef hostElement;
	public ProminenceIntersectionObserver observer;

	@Override
	public final void accept(Object obj) {
		ProminenceIntersectionObserver.a(this.observer, this.hostElement,
				(Long) obj);
	}
}
