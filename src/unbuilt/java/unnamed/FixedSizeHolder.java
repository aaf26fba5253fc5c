/*
 * MojoStruct subclass whose shared default instance is built with 8.
 */
package unnamed;

public final class FixedSizeHolder extends MojoStruct {
    public static final FixedSizeHolder defaultInstance = new FixedSizeHolder(8);

    public FixedSizeHolder(int size) {
        super(size);
    }
}
