/*
 * Presents a ChartTable as a PageElement. Scalar getters read the table on every call, while the
 * four child views (text, page, image, section) are built on first use and cached. Each init
 * method sets its Optional2 field once: null means not yet looked up, Absent means the table has
 * no such child, and a LazyProvider holds the wrapper otherwise. Every has and get method for a
 * child calls its init first, so they may be called in any order. equals and hashCode depend only
 * on the table's backing ByteBuffer, not on the cached fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyProtoMessage extends AbstractValueSource implements PageElement {
    /**
     * Backing table for all getters; its ByteBuffer decides equality and hashing.
     */
    public ChartTable proto;
    /**
     * Each of these four stays null until its init method runs, then holds Absent or a
     * LazyProvider; nothing in this class resets them.
     */
    public Optional2 imageField;
    public Optional2 pageField;
    public Optional2 sectionField;
    public Optional2 textField;

    @Override
    public final FlagAccessors getText() {
        initText();
        // get() is only reached when present, so a missing child yields null rather than an
        // exception.
        return textField.isPresent() ? (ProtoBackedFields) textField.get() : null;
    }

    @Override
    public final DimensionsSource getPage() {
        initPage();
        return pageField.isPresent() ? (PageView) pageField.get() : null;
    }

    @Override
    public final PrimaryMessageView getImage() {
        initImage();
        return imageField.isPresent() ? (BufferBackedData) imageField.get() : null;
    }

    @Override
    public final boolean hasTitle() {
        // Presence of field 18 is checked on the table directly on each call, with nothing cached.
        return TableFields.isFieldPresent(proto, 18);
    }

    @Override
    public final boolean hasSection() {
        initSection();
        return sectionField.isPresent();
    }

    @Override
    public final boolean isHighlighted() {
        return proto.isEnabled();
    }

    @Override
    public final QuaternaryMessageView getSection() {
        initSection();
        return sectionField.isPresent() ? (SectionView) sectionField.get() : null;
    }

    @Override
    public final int getRank() {
        // The long count is narrowed to int, so values past int range wrap; for example,
        // 4294967297 becomes 1.
        return (int) proto.getCount();
    }

    @Override
    public final boolean hasText() {
        initText();
        return textField.isPresent();
    }

    @Override
    public final float getRelevanceScore() {
        return proto.getOffset();
    }

    @Override
    public final int getSize() {
        // Narrowed from long the same way as getRank.
        return (int) proto.getStartIndex();
    }

    @Override
    public final boolean hasImage() {
        initImage();
        return imageField.isPresent();
    }

    @Override
    public final boolean hasPage() {
        initPage();
        return pageField.isPresent();
    }

    @Override
    public final float getBoost() {
        return proto.getScale();
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode depends on the bytes between position and limit, so the hash matches
        // the content comparison in equals; a table with no buffer hashes to 0.
        ByteBuffer byteBuffer = proto.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // The exact class is compared, so other PageElement types never equal this one, even
            // over the same table.
            if (object != null && LazyProtoMessage.class == object.getClass()) {
                ChartTable that = ((LazyProtoMessage) object).proto;
                // The same table instance counts as equal without looking at its buffer.
                if (proto == that) {
                    return true;
                } else {
                    ByteBuffer thisB = proto.getByteBuffer();
                    ByteBuffer thatB = that.getByteBuffer();
                    // Two tables with no buffer are equal; one with a buffer and one without are
                    // not.
                    if (thisB == null) {
                        return thatB == null;
                    } else if (thatB == null) {
                        return false;
                    } else {
                        // When both buffers share the same array, offset, capacity, position and
                        // remaining count, they cover the same bytes and are equal without a scan.
                        // Any difference, or a buffer with no accessible array, falls back to
                        // ByteBuffer.equals on the remaining bytes.
                        return (!thisB.hasArray()
                                        || !thatB.hasArray()
                                        || thisB.array() != thatB.array()
                                        || thisB.arrayOffset() != thatB.arrayOffset()
                                        || thisB.capacity() != thatB.capacity()
                                        || thisB.position() != thatB.position()
                                        || thisB.remaining() != thatB.remaining())
                                ? thisB.equals(thatB)
                                : true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Looks up the labels child once; later calls return at once, even when the first lookup
     * stored Absent.
     */
    public final void initSection() {
        if (sectionField == null) {
            // A fresh FloatTable is passed in, and a null result is treated as a missing child.
            FloatTable proto = this.proto.getLabels(new FloatTable());
            Optional2 optional;
            if (proto == null) {
                optional = Absent.INSTANCE;
            } else {
                SectionView view = new SectionView();
                view.table = proto;
                optional = new LazyProvider(view);
            }
            sectionField = optional;
        }
    }

    /**
     * Same one-time pattern over the axis child, wrapped in ProtoBackedFields.
     */
    public final void initText() {
        if (textField == null) {
            TextPayload proto = this.proto.getAxis(new TextPayload());
            Optional2 optional;
            if (proto == null) {
                optional = Absent.INSTANCE;
            } else {
                ProtoBackedFields accessors = new ProtoBackedFields(proto);
                optional = new LazyProvider(accessors);
            }
            textField = optional;
        }
    }

    /**
     * Same one-time pattern over the legend child, wrapped in a PageView.
     */
    public final void initPage() {
        if (pageField == null) {
            FlatTableReader2 proto = this.proto.getLegend(new FlatTableReader2());
            Optional2 optional;
            if (proto == null) {
                optional = Absent.INSTANCE;
            } else {
                PageView pages = new PageView();
                pages.reader = proto;
                optional = new LazyProvider(pages);
            }
            pageField = optional;
        }
    }

    /**
     * Same one-time pattern over the title child, stored in a BufferBackedData.
     */
    public final void initImage() {
        if (imageField == null) {
            FloatVectorTable proto = this.proto.getTitle(new FloatVectorTable());
            Optional2 optional;
            if (proto == null) {
                optional = Absent.INSTANCE;
            } else {
                BufferBackedData data = new BufferBackedData();
                data.cachedResult = proto;
                optional = new LazyProvider(data);
            }
            imageField = optional;
        }
    }
}
