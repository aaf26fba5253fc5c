package unnamed;

/**
 * Returns the held value, or, for a non-zero kind, the value of the holder it holds.
 */
public final class TaggedValueHolder implements Supplier2 {

    public final byte kind;
    public Object value;

    public TaggedValueHolder(byte mode){
        this.kind = mode;
    }


    @Override
    public Object get(){
        // A non-zero kind needs value to be a TaggedValueHolder that holds a
        // ComponentFragmentBase. Only one level is followed.
        return this.kind != 0
                ? ((ComponentFragmentBase) ((TaggedValueHolder) (Supplier2) value).value)
                : ((ComponentFragmentBase) value);
    }

}
