/*
 * Wraps a non-null byte array as a cached resource whose size is the array length and whose get
 * returns that same array.
 */
package unnamed;

public final class ByteArrayResource implements CachedResource {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        ArgumentChecks.requireNonNull("Argument must not be null", data);
        this.data = data;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return this.data;
    }
}
