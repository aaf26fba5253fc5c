/*
 * Lazily wraps a repeated message field as a list of RepeatedItem objects and publishes it once
 * through an AtomicReference, so concurrent callers end up sharing one list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatedMessageField extends UpbMessageBase {
    public AtomicReference items;

    @Override
    public final void onReset() {
    }

    public RepeatedMessageField(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public RepeatedMessageField(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    // Builds the item list from the native repeated field once; the first list published wins.
    public final void loadItems() {
        ArrayList arrayList;
        // items must already hold an AtomicReference; once it holds a list, later calls do no
        // work.
        if (this.items.get() == null) {
            UpbMiniTable miniTable = MiniTableHolder27.MINI_TABLE;
            // A null result gives an empty list, so the field is still marked as loaded.
            long[] jArr = UpbMessageValueUtils.d(this.offset + 8L);
            if (jArr == null) {
                arrayList = new ArrayList();
            } else {
                final int length = jArr.length;
                arrayList = new ArrayList<Object>(length);
                for (long j : jArr) {
                    // Each element handle is wrapped in a message view that uses the shared mini
                    // table.
                    arrayList.add(new RepeatedItem(new UpbMessage(j, miniTable, this.base.c)));
                }
            }
            // Retries only while the slot is still null; if another thread published first, its
            // list is kept and this one is discarded.
            while (!this.items.compareAndSet(null, arrayList) && this.items.get() == null) {
            }
        }
    }
}
