/*
 * Holds metadata entries with an optional presentation time in microseconds. The value
 * -9223372036854775807, one above Long.MIN_VALUE, marks the time as unset, and toString omits it.
 * Appending builds a new array and instance that keep this instance's time, and filterEntries
 * selects entries by runtime type.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MediaEntryList {
    public final MetadataEntry[] entries;
    public final long timestampUs;

    public MediaEntryList(long presentationTimeUs, MetadataEntry... entries) {
        this.timestampUs = presentationTimeUs;
        this.entries = entries;
    }

    public MediaEntryList(MetadataEntry... entries) {
        this(-9223372036854775807L, entries);
    }

    public MediaEntryList(List list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    public final MediaEntryList append(MetadataEntry... entries) {
        // Adding nothing returns this same instance rather than a copy.
        if (entries.length == 0) {
            return this;
        }
        String str = lju.a;
        MetadataEntry[] entriesToAdd = this.entries;
        // Example: two existing entries plus one new entry give a length-3 array with the new
        // entry at index 2; neither source array changes.
        Object[] entryArray = Arrays.copyOf(entriesToAdd, entriesToAdd.length + entries.length);
        System.arraycopy(entries, 0, entryArray, entriesToAdd.length, entries.length);
        return new MediaEntryList(this.timestampUs, (MetadataEntry[]) entryArray);
    }

    public final MediaEntryList concat(MediaEntryList other) {
        // Only the other list's entries are taken and its time is dropped; a null argument returns
        // this.
        return other == null ? this : append(other.entries);
    }

    public final mqm filterEntries(Class eventType) {
        ufd entriesBuilder = zfd.s();
        for (MetadataEntry entry : this.entries) {
            // Subclasses of eventType also match, and matches keep their original order.
            if (eventType.isAssignableFrom(entry.getClass())) {
                entriesBuilder.c((MetadataEntry) eventType.cast(entry));
            }
        }
        return entriesBuilder.g();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MediaEntryList.class != o.getClass()) return false;
        MediaEntryList that = (MediaEntryList) o;
        // Entries are compared element by element, so equality needs the same entries in the same
        // order and the same time.
        return Arrays.equals(this.entries, that.entries) && this.timestampUs == that.timestampUs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestampUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        String toString = "entries=" + Arrays.toString(this.entries);
        long time = this.timestampUs;
        return toString + (time == -9223372036854775807L ? "" : ", presentationTimeUs=".concat(String.valueOf(time)));
    }
}
