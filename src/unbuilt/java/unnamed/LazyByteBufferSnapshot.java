/*
 * Wraps a SnapshotTable and exposes six sections: image, text, link, stream, secondary and
 * tertiary. Each section is read from the table only on first use and then cached as a u4j. Every
 * has/get pair first calls that section's ensure method, which stores v0.U when the table returns
 * null and otherwise an sjl around a wrapper of the returned entry. A has method returns the
 * cache's c(); a get method returns its b() cast to the wrapper type when c() is true, and null
 * otherwise. equals and hashCode look only at the table's ByteBuffer, never at the cached
 * sections.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyByteBufferSnapshot extends UnserializableMessage implements BufferSnapshot {

    /**
     * Must be set before use, since every accessor, equals and hashCode dereference it.
     */
    public SnapshotTable byteBufferHolder;
    public u4j cachedImageOptional;
    public u4j cachedLinkOptional;
    public u4j cachedSecondaryOptional;
    public u4j cachedStreamOptional;
    public u4j cachedTertiaryOptional;
    /**
     * Each cache field stays null until its ensure method runs, and this class never resets it. A
     * section is therefore read from the table at most once per object, even when the table had
     * nothing for it.
     */
    public u4j cachedTextOptional;

    @Override
    public final boolean hasImage() {
        ensureImageLoaded();
        return this.cachedImageOptional.c();
    }

    @Override
    public final IntersectionSource getImage() {
        ensureImageLoaded();
        return this.cachedImageOptional.c() ? (ByteBufferWrapper4) this.cachedImageOptional.b() : null;
    }

    /**
     * Hands the table's image reader a fresh FlatEntry to fill and wraps the returned entry. A
     * null return is cached as v0.U, so a missing image is not looked up again on later calls.
     */
    public final void ensureImageLoaded() {
        u4j optional;
        if (this.cachedImageOptional == null) {
            FlatEntry entry = this.byteBufferHolder.image(new FlatEntry());
            if (entry == null) {
                optional = v0.U;
            } else {
                ByteBufferWrapper4 byteBufferWrapper4 = new ByteBufferWrapper4(entry);
                optional = new sjl(byteBufferWrapper4);
            }
            this.cachedImageOptional = optional;
        }
    }

    @Override
    public final boolean hasText() {
        ensureTextLoaded();
        return this.cachedTextOptional.c();
    }

    @Override
    public final boolean hasLink() {
        ensureLinkLoaded();
        return this.cachedLinkOptional.c();
    }

    @Override
    public final LazyBytesView getLink() {
        ensureLinkLoaded();
        return this.cachedLinkOptional.c() ? (NestedRecord) this.cachedLinkOptional.b() : null;
    }

    /**
     * Same pattern as the image loader, but it reads the link record into a fresh FlatRecord and
     * wraps it as a NestedRecord. getLink relies on that wrapper type for its cast.
     */
    public final void ensureLinkLoaded() {
        u4j optional;
        if (this.cachedLinkOptional == null) {
            FlatRecord record = this.byteBufferHolder.link(new FlatRecord());
            if (record == null) {
                optional = v0.U;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                optional = new sjl(nestedRecord);
            }
            this.cachedLinkOptional = optional;
        }
    }

    @Override
    public final boolean hasStream() {
        ensureStreamLoaded();
        return this.cachedStreamOptional.c();
    }

    @Override
    public final IntersectionSource getStream() {
        ensureStreamLoaded();
        return this.cachedStreamOptional.c() ? (ByteBufferWrapper4) this.cachedStreamOptional.b() : null;
    }

    /**
     * The stream section uses the same FlatEntry and ByteBufferWrapper4 types as the image
     * section, but it has its own cache, so loading one never loads the other.
     */
    public final void ensureStreamLoaded() {
        u4j optional;
        if (this.cachedStreamOptional == null) {
            FlatEntry entry = this.byteBufferHolder.stream(new FlatEntry());
            if (entry == null) {
                optional = v0.U;
            } else {
                ByteBufferWrapper4 byteBufferWrapper4 = new ByteBufferWrapper4(entry);
                optional = new sjl(byteBufferWrapper4);
            }
            this.cachedStreamOptional = optional;
        }
    }

    /**
     * The TextEntry receives the record through its constructor and also has its record field
     * assigned afterwards, before it is cached.
     */
    public final void ensureTextLoaded() {
        u4j optional;
        if (this.cachedTextOptional == null) {
            FlatRecord record = this.byteBufferHolder.text(new FlatRecord());
            if (record == null) {
                optional = v0.U;
            } else {
                TextEntry textEntry = new TextEntry(record);
                textEntry.record = record;
                optional = new sjl(textEntry);
            }
            this.cachedTextOptional = optional;
        }
    }

    @Override
    public final TextSource getText() {
        ensureTextLoaded();
        return this.cachedTextOptional.c() ? (TextEntry) this.cachedTextOptional.b() : null;
    }

    @Override
    public final boolean hasTertiary() {
        ensureTertiaryLoaded();
        return this.cachedTertiaryOptional.c();
    }

    @Override
    public final LazyBytesView getSecondary() {
        ensureSecondaryLoaded();
        return this.cachedSecondaryOptional.c() ? (NestedRecord) this.cachedSecondaryOptional.b() : null;
    }

    @Override
    public final boolean hasSecondary() {
        ensureSecondaryLoaded();
        return this.cachedSecondaryOptional.c();
    }

    @Override
    public final LazyBytesView getTertiary() {
        ensureTertiaryLoaded();
        return this.cachedTertiaryOptional.c() ? (NestedRecord) this.cachedTertiaryOptional.b() : null;
    }

    /**
     * The secondary and tertiary loaders read different table fields into NestedRecord wrappers,
     * each into its own cache field.
     */
    public final void ensureSecondaryLoaded() {
        u4j optional;
        if (this.cachedSecondaryOptional == null) {
            FlatRecord record = this.byteBufferHolder.secondary(new FlatRecord());
            if (record == null) {
                optional = v0.U;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                optional = new sjl(nestedRecord);
            }
            this.cachedSecondaryOptional = optional;
        }
    }

    public final void ensureTertiaryLoaded() {
        u4j optional;
        if (this.cachedTertiaryOptional == null) {
            FlatRecord record = this.byteBufferHolder.tertiary(new FlatRecord());
            if (record == null) {
                optional = v0.U;
            } else {
                NestedRecord nestedRecord = new NestedRecord(record);
                optional = new sjl(nestedRecord);
            }
            this.cachedTertiaryOptional = optional;
        }
    }

    @Override
    public final int getSizeValue() {
        return (int) this.byteBufferHolder.sizeValue();
    }

    @Override
    public final String getTypeName() {
        return this.byteBufferHolder.typeName();
    }

    /**
     * Two snapshots are equal when they share one table, when both tables give a null buffer, or
     * when their buffers match. The exact-class check makes any other type unequal, and the cached
     * sections play no part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LazyByteBufferSnapshot.class != obj.getClass()) {
            return false;
        }
        LazyByteBufferSnapshot lazyByteBufferSnapshot = (LazyByteBufferSnapshot) obj;
        SnapshotTable otherHolder = lazyByteBufferSnapshot.byteBufferHolder;
        SnapshotTable holder = this.byteBufferHolder;
        if (holder == otherHolder) {
            return true;
        }
        ByteBuffer byteBuffer = holder.getByteBuffer();
        ByteBuffer otherBuffer = otherHolder.getByteBuffer();
        if (byteBuffer == null) {
            return otherBuffer == null;
        }
        if (otherBuffer == null) {
            return false;
        }
        // Buffers viewing the same region of the same backing array are equal without comparing contents.
        if (byteBuffer.hasArray() && otherBuffer.hasArray() && byteBuffer.array() == otherBuffer.array()
                && byteBuffer.arrayOffset() == otherBuffer.arrayOffset()
                && byteBuffer.capacity() == otherBuffer.capacity()
                && byteBuffer.position() == otherBuffer.position()
                && byteBuffer.remaining() == otherBuffer.remaining()) {
            return true;
        }
        // Otherwise falls back to ByteBuffer.equals, which compares the remaining elements from
        // each buffer's position onward. Two buffers with the same remaining bytes are therefore
        // equal even when they are backed by different arrays.
        return byteBuffer.equals(otherBuffer);
    }

    @Override
    public final int hashCode() {
        // Hashes the same buffer that equals compares, so equal snapshots hash alike, and two null
        // buffers both give 0. ByteBuffer.hashCode depends on the remaining content, so moving the
        // buffer's position changes the hash.
        ByteBuffer byteBuffer = this.byteBufferHolder.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
