/*
 * Exposes fields of a serialized metadata table through the ProfileSettings accessors and caches
 * each optional sub-table on first use. Each lazy slot starts null, meaning not yet read. Its load
 * method fills it once, with Absent.INSTANCE when the table lacks the part or with a LazyProvider
 * around a wrapper otherwise. The has and get accessors call the matching load first, so they
 * never read a null slot, and get returns null for an absent part. Small integer fields are mapped
 * to one-based kinds, and equality and hashing follow the table's backing byte buffer.
 */
package unnamed;

public final class ImageMetadataView extends AbstractValueSource implements ProfileSettings {
    /**
     * Backing table read by every accessor, so it must be non-null before any accessor runs.
     */
    public SerializedRecordTable metadata;

    /**
     * Cached slots: null until loaded, then Absent.INSTANCE or a LazyProvider; each is filled at
     * most once because its load method first checks for null.
     */
    public Optional2 exposure;
    public Optional2 focus;
    public Optional2 gps;
    public Optional2 thumbnail;
    public Optional2 preview;
    public Optional2 previewThumbnail;
    public Optional2 faces;

    public void loadPreviewThumbnail() {
        Optional2 current = previewThumbnail;
        if (current == null) {
            SerializedRecordTable src = metadata;
            // A fresh DescriptorRecord is handed to the table on each load; a null return means
            // the part is missing and caches Absent.INSTANCE.
            DescriptorRecord d = src.getOffsetTable(new DescriptorRecord());
            Optional2 loaded = (d == null)
                    ? Absent.INSTANCE
                    : new LazyProvider(new DescriptorWrapper(d));
            previewThumbnail = loaded;
        }
    }

    public void loadExposure() {
        Optional2 current = exposure;
        if (current == null) {
            SerializedRecordTable src = metadata;
            MetadataTable mt = src.getMetadata(new MetadataTable());
            Optional2 loaded = (mt == null)
                    ? Absent.INSTANCE
                    : new LazyProvider(new CachedPolicyState(mt));
            exposure = loaded;
        }
    }

    public void loadFaces() {
        Optional2 current = faces;
        if (current == null) {
            SerializedRecordTable src = metadata;
            // Unlike the other slots, the reader is set on the view as a field rather than passed
            // to a constructor.
            FlatBufferTableReader reader = src.getPayload(new FlatBufferTableReader());
            Optional2 loaded;
            if (reader == null) {
                loaded = Absent.INSTANCE;
            } else {
                LazyTableView view = new LazyTableView();
                view.reader = reader;
                loaded = new LazyProvider(view);
            }
            faces = loaded;
        }
    }

    public void loadGps() {
        Optional2 current = gps;
        if (current == null) {
            SerializedRecordTable src = metadata;
            TrailerTable trailer = src.getTrailer(new TrailerTable());
            Optional2 loaded = (trailer == null)
                    ? Absent.INSTANCE
                    : new LazyProvider(new ByteBufferHolder3(trailer));
            gps = loaded;
        }
    }

    public void loadPreview() {
        Optional2 current = preview;
        if (current == null) {
            SerializedRecordTable src = metadata;
            DescriptorRecord d = src.getLookupTable(new DescriptorRecord());
            Optional2 loaded;
            if (d == null) {
                loaded = Absent.INSTANCE;
            } else {
                loaded = new LazyProvider(new DescriptorWrapper(d));
            }
            preview = loaded;
        }
    }

    @Override
    public boolean hasField42() {
        // Presence is checked by field number in the table, without loading any slot.
        return FieldPresence.isFieldPresent(metadata, 42);
    }

    @Override
    public boolean hasField44() {
        return FieldPresence.isFieldPresent(metadata, 44);
    }

    @Override
    public int getLimitKind() {
        int v = metadata.getLimit();
        // 0 -> 1, 1 -> 2, 2 -> 3, default 0
        int res = v == 0 ? 1 : (v == 1 ? 2 : (v == 2 ? 3 : 0));
        return res != 0 ? res : 1;
    }

    @Override
    public int getSizeKind() {
        int v = metadata.getSize();
        // 0 -> 1, 1 -> 2, 2 -> 3, 3 -> 4, default 0
        int res = v == 0 ? 1 : (v == 1 ? 2 : (v == 2 ? 3 : (v == 3 ? 4 : 0)));
        return res != 0 ? res : 1;
    }

    @Override
    public LazyMessageAccessor getFaces() {
        loadFaces();
        Optional2 slot = faces;
        // The cast matches the object built in loadFaces; a present slot holding any other type
        // would throw ClassCastException.
        return slot.isPresent() ? (LazyTableView) slot.get() : null;
    }

    @Override
    public boolean hasExposure() {
        loadExposure();
        return exposure.isPresent();
    }

    @Override
    public CachedStateAccessor getExposure() {
        loadExposure();
        Optional2 slot = exposure;
        return slot.isPresent() ? (CachedPolicyState) slot.get() : null;
    }

    @Override
    public boolean hasGps() {
        loadGps();
        return gps.isPresent();
    }

    @Override
    public BufferList getEntryAt(int index) {
        SerializedRecordTable src = metadata;
        // The table decides the bounds: a null result for this index is reported as
        // IndexOutOfBoundsException.
        ByteBufferHolder8 buf = src.getEntry(new ByteBufferHolder8(), index);
        if (buf == null) {
            throw new IndexOutOfBoundsException();
        }
        // Each call wraps the buffer in a new list, so results are not cached.
        BufferBackedList list = new BufferBackedList();
        list.buffer = buf;
        return list;
    }

    @Override
    public boolean hasFocus() {
        loadFocus();
        return focus.isPresent();
    }

    @Override
    public boolean isFlagged() {
        return metadata.isFlagged();
    }

    @Override
    public BufferAccessor getFocus() {
        loadFocus();
        Optional2 slot = focus;
        return slot.isPresent() ? (ByteBufferWrapper3) slot.get() : null;
    }
    public void loadFocus() {
        Optional2 current = focus;
        if (current == null) {
            SerializedRecordTable src = metadata;
            // Focus reads the table header rather than a sub-table and wraps it in a
            // ByteBufferWrapper3.
            DescriptorRecord h = src.getHeader(new DescriptorRecord());
            Optional2 loaded;
            if (h == null) {
                loaded = Absent.INSTANCE;
            } else {
                ByteBufferWrapper3 wrapper = new ByteBufferWrapper3(h);
                wrapper.data = h;
                loaded = new LazyProvider(wrapper);
            }
            focus = loaded;
        }
    }

    @Override
    public boolean hasPreviewThumbnail() {
        loadPreviewThumbnail();
        return previewThumbnail.isPresent();
    }

    @Override
    public boolean isEnabled() {
        return metadata.isEnabled();
    }

    @Override
    public int getEntryCount() {
        return metadata.getEntryCount();
    }

    @Override
    public boolean isClosed() {
        return metadata.isClosed();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match before the tables are compared.
        if (o == null || ImageMetadataView.class != o.getClass()) {
            return false;
        }
        ImageMetadataView other = (ImageMetadataView) o;
        SerializedRecordTable mr = metadata;
        SerializedRecordTable or = other.metadata;
        // The same table object counts as equal without its buffer being read.
        if (mr == or) {
            return true;
        }
        java.nio.ByteBuffer a = mr.getByteBuffer();
        java.nio.ByteBuffer b = or.getByteBuffer();
        // Two tables without buffers count as equal; a single missing buffer makes them unequal.
        if (a == null) {
            return b == null;
        }
        if (b == null) {
            return false;
        }
        // Fast path: two views over the same array with identical offset, capacity, position and
        // remaining length cover the same bytes, so their contents need not be compared.
        if (a.hasArray() && b.hasArray()
                && a.array() == b.array()
                && a.arrayOffset() == b.arrayOffset()
                && a.capacity() == b.capacity()
                && a.position() == b.position()
                && a.remaining() == b.remaining()) {
            return true;
        }
        // Otherwise ByteBuffer.equals compares the remaining bytes from each position, so buffers
        // over different arrays that hold the same remaining bytes are equal.
        return a.equals(b);
    }

    @Override
    public int getOrientation() {
        int v = metadata.getVersion();
        // 0 -> 1, 1 -> 2, 2 -> 3, default 0
        int res = v == 0 ? 1 : (v == 1 ? 2 : (v == 2 ? 3 : 0));
        return res != 0 ? res : 1;
    }

    @Override
    public int hashCode() {
        SerializedRecordTable mr = metadata;
        java.nio.ByteBuffer bb = mr.getByteBuffer();
        // Agrees with equals in the null case, since no buffer hashes to 0; otherwise
        // ByteBuffer.hashCode depends only on the remaining bytes, as its equality does.
        return bb == null ? 0 : bb.hashCode();
    }

    @Override
    public boolean hasPreview() {
        loadPreview();
        return preview.isPresent();
    }

    @Override
    public OptionalDescriptor getPreviewThumbnail() {
        loadPreviewThumbnail();
        Optional2 slot = previewThumbnail;
        return slot.isPresent() ? (DescriptorWrapper) slot.get() : null;
    }
    @Override
    public OptionalDescriptor getPreview() {
        loadPreview();
        Optional2 slot = preview;
        return slot.isPresent() ? (DescriptorWrapper) slot.get() : null;
    }

    @Override
    public int getFlagsKind() {
        int v = metadata.getFlags();
        // 0 -> 1, 1 -> 2, 2 -> 3, 3 -> 4, default 0
        int res = v == 0 ? 1 : (v == 1 ? 2 : (v == 2 ? 3 : (v == 3 ? 4 : 0)));
        return res != 0 ? res : 1;
    }

    @Override
    public LazyMessageProvider getGps() {
        loadGps();
        Optional2 slot = gps;
        return slot.isPresent() ? (ByteBufferHolder3) slot.get() : null;
    }
    @Override
    public OptionalDescriptor getThumbnail() {
        loadThumbnail();
        Optional2 slot = thumbnail;
        return slot.isPresent() ? (DescriptorWrapper) slot.get() : null;
    }

    @Override
    public int getCapacityKind() {
        int v = metadata.getCapacity();
        // 0 -> 1, 1 -> 2, 2 -> 3, default 0
        int res = v == 0 ? 1 : (v == 1 ? 2 : (v == 2 ? 3 : 0));
        return res != 0 ? res : 1;
    }

    @Override
    public boolean hasFaces() {
        loadFaces();
        return faces.isPresent();
    }

    @Override
    public boolean hasThumbnail() {
        loadThumbnail();
        return thumbnail.isPresent();
    }

    public void loadThumbnail() {
        Optional2 current = thumbnail;
        if (current == null) {
            SerializedRecordTable src = metadata;
            // Thumbnail comes from the index table, while preview and preview thumbnail come from
            // the lookup and offset tables.
            DescriptorRecord d = src.getIndexTable(new DescriptorRecord());
            Optional2 loaded = (d == null)
                    ? Absent.INSTANCE
                    : new LazyProvider(new DescriptorWrapper(d));
            thumbnail = loaded;
        }
    }

}
