/*
 * Array adapter for byte arrays: it reports a single component, reads the length from the array
 * and creates new arrays of a given size.
 */
package unnamed;

public final class ByteArrayOps implements ArrayTypeAdapter {
    @Override // unnamed.ArrayTypeAdapter
    public final int getComponentCount() {
        return 1;
    }

    @Override // unnamed.ArrayTypeAdapter
    public final int getLength(Object obj) {
        return ((byte[]) obj).length;
    }

    @Override // unnamed.ArrayTypeAdapter
    public final Object newArray(int length) {
        return new byte[length];
    }
}
