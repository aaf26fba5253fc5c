/*
 * Function whose mode byte selects how a name is produced. A nonzero mode returns the share
 * owner's name field. Mode zero resolves the owner through a reference, walks its source's entries
 * and returns null.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NameExtractor
implements Function1 {
    public final byte mode;

    public NameExtractor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        String name;
        if (this.mode != 0) {
            name = ((ShareOwner) object).name;
        } else {
            // The casts assume the reference resolves to a non-null ShareOwner whose source is a
            // SourceDescriptor; otherwise this line throws.
            SourceDescriptor source = (SourceDescriptor) ((ShareOwner) ((OwnerReference) object).get()).source;
            // Walks every entry; the entries themselves are not used.
            for (Iterator iterator = SourceEntries.entriesOf(source).iterator(); iterator.hasNext();) {
                SourceEntry entry = (SourceEntry) iterator.next();
            }
            name = null;
        }
        return name;
    }
}
