/*
 * Reads and writes booleans, floats and doubles at raw offsets in an object through
 * sun.misc.Unsafe and UnsafeAccess. Floats and doubles travel as their int and long bit patterns.
 * Booleans use single-byte access when UnsafeAccess.hasByteAccess is set, and a 4-byte word
 * otherwise.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor {
    public final byte byteOrderFlag;
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte byteOrderFlag) {
        this.byteOrderFlag = byteOrderFlag;
        this.unsafe = unsafe;
    }

    /**
     * Argument order differs across methods: offset comes before target here, target comes before
     * offset in putDouble, and value comes first in putFloat, so each call must match its own
     * signature.
     */
    public final boolean getBoolean(long offset, Object target) {
        if (this.byteOrderFlag != 0) {
            if (UnsafeAccess.hasByteAccess) {
                return UnsafeAccess.getBooleanByte(offset, target);
            } else if (((byte) (UnsafeAccess.getIntWord((-4) & offset, target) >>> ((int) ((offset & 3) << 3)))) != 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (UnsafeAccess.hasByteAccess) {
                return UnsafeAccess.getBooleanByte(offset, target);
            } else if (((byte) (UnsafeAccess.getIntWord((-4) & offset, target) >>> ((int) ((offset & 3) << 3)))) != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final double getDouble(long offset, Object target) {
        byte flag = this.byteOrderFlag;
        Unsafe unsafe = this.unsafe;
        if (flag != 0) {
            // The stored long is reinterpreted bit for bit, so negative zero and infinities
            // survive a putDouble round trip.
            return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    public final float getFloat(long offset, Object target) {
        byte flag = this.byteOrderFlag;
        Unsafe unsafe = this.unsafe;
        if (flag != 0) {
            return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    public final void putBoolean(long offset, Object target, boolean value) {
        if (this.byteOrderFlag != 0) {
            if (UnsafeAccess.hasByteAccess) {
                UnsafeAccess.putBooleanByte(offset, target, value);
            } else {
                UnsafeAccess.putBooleanWord(offset, target, value);
            }
        } else if (UnsafeAccess.hasByteAccess) {
            UnsafeAccess.putBooleanByte(offset, target, value);
        } else {
            UnsafeAccess.putBooleanWord(offset, target, value);
        }
    }

    public final void putDouble(Object target, long offset, double value) {
        byte flag = this.byteOrderFlag;
        Unsafe unsafe = this.unsafe;
        if (flag != 0) {
            unsafe.putLong(target, offset, Double.doubleToLongBits(value));
        } else {
            unsafe.putLong(target, offset, Double.doubleToLongBits(value));
        }
    }

    public final void putFloat(float value, long offset, Object target) {
        byte flag = this.byteOrderFlag;
        Unsafe unsafe = this.unsafe;
        if (flag != 0) {
            unsafe.putInt(target, offset, Float.floatToIntBits(value));
        } else {
            unsafe.putInt(target, offset, Float.floatToIntBits(value));
        }
    }
}
