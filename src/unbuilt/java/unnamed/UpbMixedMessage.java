/*
 * Reads a native upb message at address through PrimaryMessageView. The int and float repeated
 * fields are turned into Java lists on first access and cached in fields. A case tag decides
 * whether a shared slot holds a child message (tag 4) or a float (tag 3). Every offset depends on
 * whether the runtime is 64-bit, and a child read once is kept in cachedChild.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

public final class UpbMixedMessage extends UpbMessageBase implements PrimaryMessageView {
    public ArrayList intList;
    public ArrayList floatList;
    public volatile ChildMessage cachedChild;

    @Override
    public final float getFloatValue(int index) {
        ArrayList list = floatList;
        if (list == null) {
            // The float list pointer is at address + 12 on 32-bit and at + 24 on 64-bit; the list
            // is read once and reused by getFloatCount.
            int offset = 12 << (UpbMessageBase.is64Bit ? 1 : 0);
            list = UpbMessageValueUtils.b(address + offset);
            floatList = list;
        }
        return (Float) list.get(index);
    }

    @Override
    public final boolean hasChild() {
        if (cachedChild == null) {
            // 16 >>> shift puts the case tag at address + 16 on 32-bit and at + 8 on 64-bit; a
            // cached child means the tag was 4 when it was read.
            int offset = 16 >>> (UpbMessageBase.is64Bit ? 1 : 0);
            long caseAddress = address + offset;
            int mode = UpbRuntime.MODE;
            // Case tag 4 marks a child message.
            if (UnsafeMemory.e(caseAddress) != 4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ChildMessageView getChild() {
        ChildMessage child;
        if (cachedChild == null) {
            int shift = UpbMessageBase.is64Bit ? 1 : 0;
            long caseAddress = address + (16 >>> shift);
            int mode = UpbRuntime.MODE;
            if (UnsafeMemory.e(caseAddress) == 4) {
                // The child is read from the slot at + 20 on 32-bit or + 32 on 64-bit and cached,
                // so later calls skip the tag check.
                child = new ChildMessage(readMessage(shift != 0 ? 32 : 20, ChildMessageFactory.INSTANCE));
                cachedChild = child;
            } else {
                child = null;
            }
        } else {
            child = cachedChild;
        }
        return child;
    }

    @Override
    public final float getFloatField() {
        // Any tag other than 3 yields 0.0; the float shares the slot used by the child, at + 20 on
        // 32-bit or + 32 on 64-bit.
        int shift = UpbMessageBase.is64Bit ? 1 : 0;
        long caseAddress = address + (16 >>> shift);
        int mode = UpbRuntime.MODE;
        // Case tag 3 marks a float value.
        return UnsafeMemory.e(caseAddress) == 3 ? UnsafeMemory.b(address + (shift != 0 ? 32L : 20L)) : 0.0F;
    }

    @Override
    public final int getFloatCount() {
        ArrayList list = floatList;
        if (list == null) {
            int offset = 12 << (UpbMessageBase.is64Bit ? 1 : 0);
            list = UpbMessageValueUtils.b(address + offset);
            floatList = list;
        }
        return list.size();
    }

    @Override
    public final int getIntCount() {
        ArrayList list = intList;
        if (list == null) {
            // The int list pointer is at + 8 on 32-bit and at + 16 on 64-bit; the readIntList
            // result is cached and shared with getIntValue.
            list = readIntList(8 << (UpbMessageBase.is64Bit ? 1 : 0));
            intList = list;
        }
        return list.size();
    }

    @Override
    public final void clearFields() {}

    @Override
    public final int getIntValue(int index) {
        ArrayList list = intList;
        if (list == null) {
            list = readIntList(8 << (UpbMessageBase.is64Bit ? 1 : 0));
            intList = list;
        }
        return (Integer) list.get(index);
    }

    public UpbMixedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
