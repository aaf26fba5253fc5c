/*
 * BufferBase subclass that adds nothing; its constructor passes its int straight through.
 */
package unnamed;

public final class PrefixBuffer extends BufferBase {
    public PrefixBuffer(int value) {
        super(value);
    }
}
