/*
 * Single-boolean struct: the base gets 16 and encodeBody writes enabled as its only field.
 */
package unnamed;

public final class FlagFieldSerializer extends MojoStruct {
    public boolean enabled;

    public FlagFieldSerializer() {
        super(16);
    }

    @Override
    public final void encodeBody(MessageWriter writerState) {
        writerState.encodeBoolean(8, 0, this.enabled);
    }
}
