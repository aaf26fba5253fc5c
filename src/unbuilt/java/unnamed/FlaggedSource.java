/*
 * Returns a constant chosen by mode: a nonzero mode gives the Integer -1 and zero gives
 * Boolean.FALSE. In both branches the receiver is first cast to ValueMapHolder and getClass is
 * called on it. That throws if the receiver is null or of another type, so no value is returned in
 * that case.
 */
package unnamed;

public final class FlaggedSource extends FunctionBase implements Supplier2 {
    public final byte mode;

    public FlaggedSource(int i, Object object, Class theClass, String s, String s2, int i2, byte b) {
        super(i, object, theClass, s, s2, i2);
        this.mode = b;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            ValueMapHolder smoothStreamingMediaParser = (ValueMapHolder) this.receiver;
            smoothStreamingMediaParser.getClass();
            return -1;
        }
        ValueMapHolder smoothStreamingMediaParser = (ValueMapHolder) this.receiver;
        smoothStreamingMediaParser.getClass();
        return Boolean.FALSE;
    }
}
