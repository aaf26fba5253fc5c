/*
 * Wrapper over a native upb message that lazily turns a repeated field into a list of MessageItem
 * wrappers and publishes the list once through an AtomicReference.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatedMessageList3 extends UpbMessageWrapper {
    static final boolean $assertionsOff;
    /**
     * Null until loadItems publishes a list; once set, it is never replaced by this class.
     */
    public AtomicReference items;

    static {
        $assertionsOff = false;
    }

    public RepeatedMessageList3(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public RepeatedMessageList3(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public final void loadItems() {
        AtomicReference atomicReference = this.items;
        if (atomicReference.get() == null) {
            // The field sits 16 bytes past the message offset on 64-bit builds and 12 bytes past
            // it otherwise.
            int i = true != UpbMessageWrapper.IS_64_BIT ? 12 : 16;
            UpbMiniTable upbMiniTable = MessageTables.ITEM;
            // A null result yields an empty list rather than null.
            long[] handles = UpbMessageValueUtils.d(this.offset + i);
            ArrayList arrayList;
            if (handles == null) {
                arrayList = new ArrayList();
            } else {
                arrayList = new ArrayList(handles.length);
                for (long handle : handles) {
                    // Each item wraps a native handle in the parent's arena.
                    arrayList.add(new MessageItem(new UpbMessage(handle, upbMiniTable, this.messageHolder.arena)));
                }
            }
            // Only the first thread to swap in its list wins; a losing thread exits once it sees
            // another list and discards its own.
            do {
                if (atomicReference.compareAndSet(null, arrayList)) {
                    return;
                }
            } while (atomicReference.get() == null);
        }
    }

    @Override // unnamed.UpbMessageWrapper
    public final void onReset() {
    }
}
