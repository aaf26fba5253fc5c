/*
 * Wraps a message and builds its list of LazyMessageItem wrappers on the first loadItems call,
 * caching the list in an AtomicReference; once the cache is filled, later calls do nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LazyMessageList extends UpbMessageBase {
	public AtomicReference cachedItems = new AtomicReference();
	
	public LazyMessageList(UpbMessage message) {
		super(message);
	}

	public LazyMessageList(UpbMiniTable table) {
		super(table);
	}
	
	@Override
	public final void initLazyFields() {
	}
	
	public final void loadItems() {
		AtomicReference cachedItems = this.cachedItems;
		if(cachedItems.get() == null) {
			// Starts empty so that a null pointer array still caches an empty list and the read is
			// not repeated.
			ArrayList items = new ArrayList();
			UpbMiniTable publicSubMessage = MiniTables.PUBLIC_SUB_MESSAGE;
			// The pointer array is read at messagePointer plus 16 bytes on 64-bit, or 12
			// otherwise.
			long[] pointers = UpbMessageValueUtils.d(messagePointer + (is64Bit ? 16 : 12));
			if(pointers != null) {
				items = new ArrayList(pointers.length);
				for(int i = 0;i < pointers.length;i++) {
					items.add(new LazyMessageItem(new UpbMessage(pointers[i], publicSubMessage, upbMessage.c)));
				}
			}
			
			// Only the first list stored is kept; a thread that loses the race exits once it sees
			// a non-null value, and its list is discarded.
			while(!cachedItems.compareAndSet(null, items)) {
				if(cachedItems.get() != null) {
					break;
				}
			}
		}
	}
	
	static final boolean assertionsOff = false;
}
