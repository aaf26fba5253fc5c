package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class FlatBufferTable4 {
    protected ByteBuffer byteBuffer;
    /**
     * The position of the table in the byte buffer
     */
    protected int tableOffset;
    public int vtableStart;
    public int vtableLength;
    public final Utf8Helper utf8;

    public FlatBufferTable4() {
        Utf8Helper helper = Utf8Helper.instance;
        if (helper == null) {
            helper = new Utf8Helper();
            Utf8Helper.instance = helper;
        }
        utf8 = helper;
    }

    /**
     * Get the indirection
     */
    protected final int __indirect(int offset) {
        return offset + this.byteBuffer.getInt(offset);
    }

    /**
     * Get the offset of the field with the specified vtable slot.
     */
    protected final int __offset(int vtableSlot) {

        if (vtableSlot < this.vtableLength) {
            return this.byteBuffer.getShort(this.vtableStart + vtableSlot);
        } else {
            return 0;
        }
    }

    /**
     * Reset this to a new table by re-parsing the byte buffer.
     */
    protected final void __reset(int newTableOffset, ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        if (byteBuffer != null) {
            this.tableOffset = newTableOffset;
            newTableOffset -= byteBuffer.getInt(newTableOffset);
            this.vtableStart = newTableOffset;
            this.vtableLength = this.byteBuffer.getShort(newTableOffset);
        } else {
            this.tableOffset = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }

    /**
     * Decode the length-prefixed UTF-8 string referenced at the given offset.
     */
    protected final String __string(int offset) {
        ByteBuffer byteBuffer = this.byteBuffer;
        offset += byteBuffer.getInt(offset);
        int size = byteBuffer.getInt(offset);
        int index = offset + 4;
        if (byteBuffer.hasArray()) {
            byte[] data = byteBuffer.array();
            index += byteBuffer.arrayOffset();
            int length = data.length;
            if ((index | size | length - index - size) < 0)
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(index), Integer.valueOf(size)));
            int limit = index + size;
            char[] chars = new char[size];
            int c = 0;

            // Optimization for strings that are only ASCII.
            while (index < limit && data[index] >= 0)
                chars[c++] = (char) data[index++];

            while (index < limit) {
                byte b1 = data[index++];
                if (b1 >= 0) {
                    // One byte, 0xxxxxxx
                    chars[c++] = (char) b1;

                    // Optimization for strings that are only ASCII.
                    while (index < limit && data[index] >= 0)
                        chars[c++] = (char) data[index++];
                } else if (b1 < (byte) 0xe0) {
                    // Two bytes, 110xxxxx 10xxxxxx
                    if (index < limit) {
                        Utf8Decoder.decodeTwoBytes(b1, data[index++], chars, c++);
                    } else {
                        ErrorUtil.fail("Invalid UTF-8");
                        return null;
                    }
                } else if (b1 < (byte) 0xf0) {
                    // Three bytes, 1110xxxx 10xxxxxx 10xxxxxx
                    if (index < limit - 1) {
                        byte b2 = data[index++];
                        byte b3 = data[index++];
                        Utf8Decoder.decodeThreeBytes(b1, b2, b3, chars, c++);
                    } else {
                        ErrorUtil.fail("Invalid UTF-8");
                        return null;
                    }
                } else if (index < limit - 2) {
                    // Four bytes, decoded into a surrogate pair
                    byte b2 = data[index++];
                    byte b3 = data[index++];
                    byte b4 = data[index++];
                    Utf8Decoder.decodeFourBytes(b1, b2, b3, b4, chars, c);
                    c += 2;
                } else {
                    ErrorUtil.fail("Invalid UTF-8");
                    return null;
                }
            }

            return new String(chars, 0, c);
        } else {
            int limit = byteBuffer.limit();
            if ((index | size | limit - index - size) < 0)
                throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(limit), Integer.valueOf(index), Integer.valueOf(size)));
            int end = index + size;
            char[] chars = new char[size];
            int c = 0;

            // Optimization for strings that are only ASCII.
            while (index < end && byteBuffer.get(index) >= 0)
                chars[c++] = (char) byteBuffer.get(index++);

            while (index < end) {
                byte b1 = byteBuffer.get(index++);
                if (b1 >= 0) {
                    chars[c++] = (char) b1;
                    while (index < end && byteBuffer.get(index) >= 0)
                        chars[c++] = (char) byteBuffer.get(index++);
                } else if (b1 < (byte) 0xe0) {
                    if (index < end) {
                        Utf8Decoder.decodeTwoBytes(b1, byteBuffer.get(index++), chars, c++);
                    } else {
                        ErrorUtil.fail("Invalid UTF-8");
                        return null;
                    }
                } else if (b1 < (byte) 0xf0) {
                    if (index < end - 1) {
                        byte b2 = byteBuffer.get(index++);
                        byte b3 = byteBuffer.get(index++);
                        Utf8Decoder.decodeThreeBytes(b1, b2, b3, chars, c++);
                    } else {
                        ErrorUtil.fail("Invalid UTF-8");
                        return null;
                    }
                } else if (index < end - 2) {
                    byte b2 = byteBuffer.get(index++);
                    byte b3 = byteBuffer.get(index++);
                    byte b4 = byteBuffer.get(index++);
                    Utf8Decoder.decodeFourBytes(b1, b2, b3, b4, chars, c);
                    c += 2;
                } else {
                    ErrorUtil.fail("Invalid UTF-8");
                    return null;
                }
            }

            return new String(chars, 0, c);
        }
    }

    /**
     * Get the start of the vector at the field in the table at {@code tableOffset}
     */
    protected final int __vector(int tableOffset) {
        tableOffset += this.tableOffset;
        return tableOffset + this.byteBuffer.getInt(tableOffset) + 4; // data starts after the length
    }

    /**
     * Get the {@link ByteBuffer} representing the Flatbuffer for this table.
     */
    public final ByteBuffer getByteBuffer() {
        return this.byteBuffer;
    }

    /**
     * Get a view of the vector at the given vtable slot, or null if the field is absent.
     */
    protected final ByteBuffer __vector_as_bytebuffer(int vOffset) {
        vOffset = this.__offset(vOffset);
        if (vOffset != 0) {
            ByteBuffer bb = this.byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            int vectorStart = this.__vector(vOffset);
            bb.position(vectorStart);
            bb.limit(vectorStart + this.__vector_len(vOffset));
            return bb;
        } else {
            return null;
        }
    }

    /**
     * Get the vector length of field at the {@code vectorOffset} in the table at {@code tableOffset}
     */
    protected final int __vector_len(int vectorOffset) {
        vectorOffset += this.tableOffset;
        vectorOffset += this.byteBuffer.getInt(vectorOffset);
        return this.byteBuffer.getInt(vectorOffset);
    }

    /**
     * Initialize this table. If this is invoked, it is typical to invoke {@link #getByteBuffer()}
     * to retrieve the initialized buffer.
     *
     * @param newTableOffset The new position in the buffer of the table
     * @param byteBuffer     The ByteBuffer to use
     */
    public final void init(int newTableOffset, ByteBuffer byteBuffer) {
        this.__reset(newTableOffset, byteBuffer);
    }
}
