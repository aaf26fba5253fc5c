/*
 * Iterator that walks delegate and returns each Map.Entry wrapped in a new MapEntryWrapper rather
 * than the entry itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 extends ReadOnlyIterator2 {
	public Iterator delegate;
	
	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}
	
	@Override
	public final Object next() {
		Map.Entry entry = (Map.Entry) delegate.next();
		MapEntryWrapper wrapper = new MapEntryWrapper();
		wrapper.entry = entry;
		return wrapper;
	}
}
