/*
 * Read-only view of an ElementTable record that supplies the FilterRange accessors. Scalar getters
 * read straight from proto. Enum getters turn a zero or unrecognised value into 1. Each of the
 * three nested objects is wrapped lazily by its ensure method and cached, so later has and get
 * calls reuse the wrapper. equals and hashCode depend on the backing ByteBuffer, not on field
 * values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProtoWrapper2 extends UnserializableMessage implements FilterRange {

    public ElementTable proto;
    /**
     * Lazy caches for the nested objects: null means not yet computed, and AccountNames.ABSENT
     * means the record has no such object.
     */
    public CallStateHolder cachedPrimary;
    public CallStateHolder cachedSecondary;
    public CallStateHolder cachedTertiary;

    @Override
    public final int getAspect() {
        // An EnumMapper result of 0 becomes 1, so this method never returns 0.
        int convert = EnumMapper.fromValue(proto.aspect());
        if (convert == 0) {
            convert = 1;
        }
        return convert;
    }

    @Override
    public final int getLayoutType() {
        int convert;
        int layoutTypes = proto.layoutType();
        // Raw 1 gives 2 and raw 2 gives 3. Raw 0 and every other value give 1, so raw 5 gives 1.
        if (layoutTypes == 0 || (layoutTypes != 1 && layoutTypes != 2)) {
            convert = 1;
        } else if (layoutTypes == 1) {
            convert = 2;
        } else {
            convert = 3;
        }
        if (convert == 0) {
            convert = 1;
        }
        return convert;
    }

    /**
     * Runs its body only while cachedPrimary is null. proto.primary is given a fresh ImageTable. A
     * null return caches ABSENT. Otherwise the table is wrapped in an ImageDataWrapper inside a
     * ByteArrayOptional.
     */
    public final void ensurePrimary() {
        if (cachedPrimary == null) {
            ImageTable imageValue = proto.primary(new ImageTable());
            CallStateHolder holder;
            if (imageValue == null) {
                holder = AccountNames.ABSENT;
            } else {
                ImageDataWrapper imageInterface = new ImageDataWrapper();
                imageInterface.proto = imageValue;
                holder = new ByteArrayOptional(imageInterface);
            }
            cachedPrimary = holder;
        }
    }

    @Override
    public final boolean hasPrimary() {
        // Fills the cache first, so repeated presence checks reuse one wrapper.
        ensurePrimary();
        return cachedPrimary.isPresent();
    }

    @Override
    public final String getTitle() {
        return proto.title();
    }

    @Override
    public final boolean hasTitle() {
        // Title presence is a null check. Width, height, border, name and extra instead use
        // TableFields.isFieldPresent with a field index.
        return proto.title() != null;
    }

    @Override
    public final boolean hasWidth() {
        return TableFields.isFieldPresent(proto, 24);
    }

    @Override
    public final float getScale() {
        return proto.scale();
    }

    @Override
    public final float getOpacity() {
        return proto.opacity();
    }

    @Override
    public final int getCount4() {
        // The int cast narrows the stored count. size, depth, length and width are narrowed the
        // same way.
        return (int) proto.count();
    }

    @Override
    public final float getRatio() {
        return proto.ratio();
    }

    @Override
    public final boolean hasSubtitle() {
        return proto.subtitle() != null;
    }

    @Override
    public final boolean hasHeight() {
        return TableFields.isFieldPresent(proto, 14);
    }

    @Override
    public final ImageData getPrimary() {
        ensurePrimary();
        // Returns null rather than an empty optional when the primary object is absent, so callers
        // check hasPrimary or test for null.
        return cachedPrimary.isPresent() ? (ImageDataWrapper) cachedPrimary.get() : null;
    }

    /**
     * Works like ensurePrimary, but wraps an ItemTable in a ByteBufferHolder5 whose buffer field
     * is also set to that table.
     */
    public final void ensureSecondary() {
        if (cachedSecondary == null) {
            ItemTable textValue = proto.secondary(new ItemTable());
            CallStateHolder holder;
            if (textValue == null) {
                holder = AccountNames.ABSENT;
            } else {
                ByteBufferHolder5 textInterface = new ByteBufferHolder5(textValue);
                textInterface.buffer = textValue;
                holder = new ByteArrayOptional(textInterface);
            }
            cachedSecondary = holder;
        }
    }

    @Override
    public final AdlEventInterface getSecondary() {
        ensureSecondary();
        // Returns null when no secondary object is present.
        return cachedSecondary.isPresent() ? (ByteBufferHolder5) cachedSecondary.get() : null;
    }

    @Override
    public final boolean hasBorder() {
        return TableFields.isFieldPresent(proto, 20);
    }

    @Override
    public final int getMode() {
        // Uses fromModeValue rather than the fromValue used for aspect and flags, with the same
        // fallback from 0 to 1.
        int convert = EnumMapper.fromModeValue(proto.mode());
        if (convert == 0) {
            convert = 1;
        }
        return convert;
    }

    @Override
    public final boolean hasSecondary() {
        ensureSecondary();
        return cachedSecondary.isPresent();
    }

    @Override
    public final int getDirection() {
        int convert;
        int directions = proto.direction();
        // Same mapping as getLayoutType: raw 1 gives 2, raw 2 gives 3, anything else gives 1.
        if (directions == 0 || (directions != 1 && directions != 2)) {
            convert = 1;
        } else if (directions == 1) {
            convert = 2;
        } else {
            convert = 3;
        }
        if (convert == 0) {
            convert = 1;
        }
        return convert;
    }

    @Override
    public final int getSize() {
        return (int) proto.size();
    }

    @Override
    public final boolean isEnabled() {
        return proto.enabled();
    }

    @Override
    public final int getDepth() {
        return (int) proto.depth();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals = true;
        if (this != other) {
            // Requires exactly ProtoWrapper2. null and other classes are unequal.
            if (other != null && ProtoWrapper2.class == other.getClass()) {
                ElementTable otherProto = ((ProtoWrapper2) other).proto;
                ElementTable thisProto = proto;
                // The same ElementTable instance is equal without reading buffers.
                if (thisProto == otherProto) {
                    return true;
                }
                ByteBuffer buffer = thisProto.getByteBuffer();
                ByteBuffer otherBuffer = otherProto.getByteBuffer();
                // Two null buffers count as equal, and a single null buffer as unequal.
                if (buffer == null) {
                    equals = otherBuffer == null;
                } else if (otherBuffer == null) {
                    equals = false;
                } else if (buffer.hasArray() && otherBuffer.hasArray()
                        && buffer.array() == otherBuffer.array()
                        && buffer.arrayOffset() == otherBuffer.arrayOffset()
                        && buffer.capacity() == otherBuffer.capacity()
                        && buffer.position() == otherBuffer.position()
                        && buffer.remaining() == otherBuffer.remaining()) {
                    // Fast path: two views of the same array with matching offset, capacity,
                    // position and remaining are equal without a byte comparison.
                    equals = true;
                } else {
                    // ByteBuffer.equals compares only the bytes that remain after each position,
                    // so different bytes before the position do not matter.
                    equals = buffer.equals(otherBuffer);
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int getLength() {
        return (int) proto.length();
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: ByteBuffer.hashCode depends on the remaining bytes, and a null
        // buffer hashes to 0.
        ByteBuffer byteBuffer = proto.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean hasName() {
        return TableFields.isFieldPresent(proto, 6);
    }

    @Override
    public final String getName() {
        // Returns proto.subtitle, the same value hasSubtitle tests, while hasName tests field
        // index 6.
        return proto.subtitle();
    }

    @Override
    public final boolean hasExtra() {
        return TableFields.isFieldPresent(proto, 22);
    }

    @Override
    public final int getFlags() {
        // Uses the same fromValue mapping and fallback from 0 to 1 as getAspect.
        int convert = EnumMapper.fromValue(proto.flags());
        if (convert == 0) {
            convert = 1;
        }
        return convert;
    }

    /**
     * Works like ensurePrimary, but wraps a RootTable in a LinkActionWrapper.
     */
    public final void ensureTertiary() {
        if (cachedTertiary == null) {
            RootTable linkActionValue = proto.tertiary(new RootTable());
            CallStateHolder holder;
            if (linkActionValue == null) {
                holder = AccountNames.ABSENT;
            } else {
                LinkActionWrapper linkActionInterface = new LinkActionWrapper();
                linkActionInterface.proto = linkActionValue;
                holder = new ByteArrayOptional(linkActionInterface);
            }
            cachedTertiary = holder;
        }
    }

    @Override
    public final boolean hasTertiary() {
        ensureTertiary();
        return cachedTertiary.isPresent();
    }

    @Override
    public final int getWidth() {
        return (int) proto.width();
    }

    @Override
    public final FedCmHost getTertiary() {
        ensureTertiary();
        // Returns null when no tertiary object is present.
        return cachedTertiary.isPresent() ? (LinkActionWrapper) cachedTertiary.get() : null;
    }
}
