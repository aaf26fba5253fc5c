/*
 * Builds a ByteArrayDecoder over a SwitchValue that is 1 for any nonzero stored byte and 0 for
 * zero; create does not read its key.
 */
package unnamed;

public final class BooleanSwitchFactory implements PresenterFactoryBase {
    public final byte value;

    public BooleanSwitchFactory(byte value) {
        this.value = value;
    }

    @Override
    public final ResourceLoader2 create(PresenterArgs key) {
        ResourceLoader2 result;
        if (this.value != 0) {
            result = new ByteArrayDecoder(new SwitchValue((byte) 1));
        } else {
            result = new ByteArrayDecoder(new SwitchValue((byte) 0));
        }
        return result;
    }
}
