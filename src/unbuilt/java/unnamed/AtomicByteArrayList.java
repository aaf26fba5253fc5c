/*
 * Holds a named set of byte arrays, compared by content, that threads can add to without locks.
 * The volatile value holds a single byte[] while there is one entry and a byte[][] once there are
 * more. addIfAbsent builds a new array from a snapshot and swaps it in with a compare-and-swap at
 * VALUE_OFFSET; emit reads one snapshot and encodes each entry together with the name.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class AtomicByteArrayList implements Comparable {
    static final boolean assertionsOff;
    public static final long VALUE_OFFSET;
    public final String name;
    public volatile Object value;

    static {
        try {
            assertionsOff = false;
            // Resolved once when the class loads; any failure escapes unchecked from the static
            // initializer.
            VALUE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(AtomicByteArrayList.class.getDeclaredField(""));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public AtomicByteArrayList(String str, byte[] bArr) {
        this.name = str;
        this.value = bArr;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The write only succeeds if value is still the snapshot it was built from. If the CAS fails
     * while value still equals that snapshot, only the CAS is retried; if value has changed, the
     * outer loop rebuilds from the new state. Example: with value A, adding B stores {A, B}, and
     * adding A again returns without writing.
     */
    public final void addIfAbsent(byte[] bArr) {
        byte[][] bArr2;
        while (true) {
            Object obj = this.value;
            if (!(obj instanceof byte[])) {
                byte[][] bArr3 = (byte[][]) obj;
                int length = bArr3.length;
                for (int i = 0; i < length; i++) {
                    if (Arrays.equals(bArr, bArr3[i])) {
                        return;
                    }
                }
                byte[][] copyOf = Arrays.copyOf(bArr3, bArr3.length + 1);
                copyOf[bArr3.length] = bArr;
                bArr2 = copyOf;
            } else if (Arrays.equals(bArr, (byte[]) obj)) {
                return;
            } else {
                bArr2 = new byte[][]{(byte[]) obj, bArr};
            }
            Unsafe unsafe = UnsafeHolder.unsafe;
            long objectFieldOffset = VALUE_OFFSET;
            do {
                if (unsafe.compareAndSwapObject(this, objectFieldOffset, obj, bArr2)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(this, objectFieldOffset) == obj);
        }
    }

    /**
     * The argument must be a String key rather than another instance; it is compared against name.
     */
    @Override
    public final int compareTo(Object obj) {
        return this.name.compareTo((String) obj);
    }

    public final void emit(String str, EntryCollector collector) {
        Object obj = this.value;
        if (obj instanceof byte[]) {
            collector.add(Delegate.encode(str, this.name, (byte[]) obj));
            return;
        }
        for (byte[] bArr : (byte[][]) obj) {
            collector.add(Delegate.encode(str, this.name, bArr));
        }
    }
}
