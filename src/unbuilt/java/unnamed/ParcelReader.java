/*
 * Reads and writes a Parcel as a run of fields. Each field is an int size, an int key and then the
 * data, and the size is measured from the size int itself to the field's end. seekToField scans
 * forward from readPosition to a key, and beginField writes field headers, filling in the previous
 * field's size when the next one begins. createChild opens a nested reader that shares the three
 * caches and has a deeper indent.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

// Reads and writes numbered fields of a Parcel.
public final class ParcelReader extends ReaderBase {
    public final Parcel parcel;

    public final int startPosition;

    /**
     * Exclusive end of this reader's region; seekToField never reads a header at or past it.
     */
    public final int endPosition;

    /**
     * Position of the next field header to read.
     */
    public int readPosition;

    public final String indent;

    /**
     * Position of each written field's size placeholder, stored by key.
     */
    public final SparseIntArray sizes;

    /**
     * Key of the field being written, or -1 before the first beginField call.
     */
    public int openKey;

    /**
     * Key of the last header read, or -1 before any header is read.
     */
    public int currentKey;

    public ParcelReader(Parcel p) {
        // Covers the parcel from its current position to its data size, with empty caches and no
        // indent.
        this(p, p.dataPosition(), p.dataSize(), "", new ArraySet2(0), new ArraySet2(0), new ArraySet2(0));
    }

    public ParcelReader(Parcel p, int startPosition, int endPosition, String indent, ArraySet2 readCache, ArraySet2 writeCache, ArraySet2 classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
        this.sizes = new SparseIntArray();
        this.openKey = -1;
        this.currentKey = -1;
        this.parcel = p;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelReader createChild() {
        // The child starts at the parcel's current position and ends at readPosition, the end of
        // the field just sought. If nothing has been read yet, it keeps this reader's end.
        return new ParcelReader(this.parcel, this.parcel.dataPosition(), this.readPosition == this.startPosition ? this.endPosition : this.readPosition, this.indent + "  ", this.readCache, this.writeCache, this.classCache);
    }

    @Override
    public final boolean seekToField(int key) {
        while (true) {
            if (this.readPosition >= this.endPosition) {
                // At the end of the region, the result depends only on whether the last header
                // read had the key.
                return this.currentKey == key;
            }
            if (this.currentKey == key) {
                return true;
            }
            // Keys are compared by their decimal strings.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                // Fields must be laid out in this string order, and the search stops once it has
                // passed the key. With current key 9, a search for 10 returns false at once
                // because "9" sorts after "10".
                return false;
            }

            // After a match, the parcel's position sits just past the key, at the start of the
            // field's data.
            this.parcel.setDataPosition(this.readPosition);
            int elementSize = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            this.readPosition += elementSize;
        }
    }

    // Writes the size of the open field, then starts a new one with a size placeholder and its key.
    @Override
    public final void beginField(int key) {
        // A field is closed only when the next one begins, so the last field opened here keeps
        // size 0 until then.
        if (this.openKey >= 0) {
            int startPosition = this.sizes.get(this.openKey);
            int curDataPosition = this.parcel.dataPosition();

            this.parcel.setDataPosition(startPosition);
            this.parcel.writeInt(curDataPosition - startPosition);
            // The position is restored so that the new header follows the closed field's data.
            this.parcel.setDataPosition(curDataPosition);
        }

        this.openKey = key;
        this.sizes.put(key, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }
}
