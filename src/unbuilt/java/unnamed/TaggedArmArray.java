/*
 * Mojo struct of size 16 whose body holds only the arms array, encoded at offset 8.
 */
package unnamed;

public final class TaggedArmArray extends MojoStruct {
    public StringRecord[] arms;

    public TaggedArmArray() {
        super(16);
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encodeArray(this.arms, 8, 0);
    }
}
