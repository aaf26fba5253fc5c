/*
 * A Mojo struct with no fields: only the version reaches the base class, and its body writes
 * nothing.
 */
package unnamed;

public final class NoOpActionHandler extends MojoStruct {
    public NoOpActionHandler(int version) {
        super(version);
    }

    @Override
    public final void encodeBody(final MessageWriter encoder) {
        // Nothing to encode
    }
}
