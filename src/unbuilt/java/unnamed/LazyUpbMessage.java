/*
 * Java view over a native upb message with three optional sub-fields, caching a wrapper for each
 * in a volatile field after first access. Each getter returns its cached wrapper if present;
 * otherwise it tests a presence bit in the word 8 bytes past messagePointer. An unset bit yields
 * null, and a set one wraps getSubMessage at an offset that depends on pointer width, then caches
 * the wrapper. The has methods use the same cache-then-bit check without creating wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LazyUpbMessage extends UpbMessageBase implements UpbMessageAccessor {
    /**
     * The volatile fields let a wrapper cached by one thread be seen by other threads.
     */
    public volatile NestedMessage lazyMessage;
    public volatile LazyBytes lazyBytesFieldOne;
    public volatile LazyBytes lazyBytesFieldTwo;

    public LazyUpbMessage(UpbMessage message) {
        super(message);
    }

    public LazyUpbMessage(UpbMiniTable miniTable) {
        super(miniTable);
    }

    @Override
    public final NestedMessageView getMessage() {
        NestedMessage nestedMessage = this.lazyMessage;
        if (nestedMessage != null) {
            return nestedMessage;
        }

        long presenceWord = this.messagePointer + 8;
        // The slot offset depends on pointer width: 0x10 on 64-bit and 0x0c on 32-bit.
        int offset = UpbMessageBase.is64Bit ? 0x10 : 0x0c;
        int nativeState = UpbNative.state;

        // Bit 0 of the presence word marks this message field as set.
        long bitmapValue = UnsafeMemory.a(presenceWord) & 0b1;

        if (bitmapValue == 0) {
            return null;
        }

        nestedMessage = new NestedMessage(getSubMessage(offset, ProtoTables.TABLE));
        this.lazyMessage = nestedMessage;

        return nestedMessage;
    }

    @Override
    public final boolean hasMessage() {
        NestedMessage nestedMessage = this.lazyMessage;

        if (nestedMessage != null) {
            return true;
        }
        long presenceWord = messagePointer + 8;
        int nativeState = UpbNative.state;
        int bitMask = 0b1;

        long bitmapValue = UnsafeMemory.a(presenceWord) & bitMask;

        return bitmapValue != 0;
    }

    @Override
    public final LazyBytesView getFirstBytes() {
        LazyBytes stringField = this.lazyBytesFieldOne;

        if (stringField != null) {
            return stringField;
        }

        long presenceWord = this.messagePointer + 8;
        // The bytes slots come next: 24 and 32 on 64-bit, 16 and 20 on 32-bit, so they are 8 or 4
        // bytes apart.
        int offset = UpbMessageBase.is64Bit ? 24 : 16;
        int nativeState = UpbNative.state;
        // Bit 1 marks the first bytes field, and the second uses bit 2.
        int bitMask = 0b10;

        long bitmapValue = UnsafeMemory.a(presenceWord) & bitMask;

        if (bitmapValue == 0) {
            return null;
        }

        stringField = new LazyBytes(getSubMessage(offset, DefaultFactory.TABLE));
        this.lazyBytesFieldOne = stringField;

        return stringField;
    }

    @Override
    public final boolean hasFirstBytes() {
        LazyBytes stringField = this.lazyBytesFieldOne;

        if (stringField != null) {
            return true;
        }

        long presenceWord = messagePointer + 8;
        int nativeState = UpbNative.state;
        int bitMask = 0b10;

        long bitmapValue = UnsafeMemory.a(presenceWord) & bitMask;

        return bitmapValue != 0;
    }

    @Override
    public final LazyBytesView getSecondBytes() {
        LazyBytes stringField = this.lazyBytesFieldTwo;

        if (stringField != null) {
            return stringField;
        }

        long presenceWord = this.messagePointer + 8;
        int offset = UpbMessageBase.is64Bit ? 32 : 20;
        int nativeState = UpbNative.state;
        int bitMask = 0b100;

        long bitmapValue = UnsafeMemory.a(presenceWord) & bitMask;

        if (bitmapValue == 0) {
            return null;
        }

        stringField = new LazyBytes(getSubMessage(offset, DefaultFactory.TABLE));
        this.lazyBytesFieldTwo = stringField;

        return stringField;
    }

    @Override
    public final boolean hasSecondBytes() {
        LazyBytes stringField = this.lazyBytesFieldTwo;

        if (stringField != null) {
            return true;
        }

        long presenceWord = messagePointer + 8;
        int nativeState = UpbNative.state;
        int bitMask = 0b100;

        long bitmapValue = UnsafeMemory.a(presenceWord) & bitMask;

        return bitmapValue != 0;
    }

    @Override
    public final void checkInitialized() {}
}
