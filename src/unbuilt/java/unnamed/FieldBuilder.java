/*
 * Creates typed flags that share this builder's namespace and store; each call returns a new flag
 * object with its default already set. intFlag takes the default before the name and narrows it to
 * int, so values outside the int range wrap. doubleFlag always uses an empty name and a default of
 * 0.0001. convertedFlag alone sets hasDefault.
 */
package unnamed;

public final class FieldBuilder {
    public final String namespace;
    public final FlagStore store;

    public FieldBuilder(String namespace, FlagStore store) {
        this.namespace = namespace;
        this.store = store;
    }

    public final BooleanFlag booleanFlag(String name, boolean defaultValue) {
        BooleanFlag flag = new BooleanFlag(this.namespace, name, this.store);
        flag.defaultValue = defaultValue;
        return flag;
    }

    public final ConvertedFlag convertedFlag(String name, Converter converter, String defaultValue) {
        ConvertedFlag flag = new ConvertedFlag(this.namespace, name, this.store);
        flag.converter = converter;
        flag.defaultValue = defaultValue;
        flag.hasDefault = true;
        return flag;
    }

    public final DoubleFlag doubleFlag() {
        DoubleFlag flag = new DoubleFlag(this.namespace, "", this.store);
        flag.defaultValue = 1.0E-4D;
        return flag;
    }

    public final IntFlag intFlag(long defaultValue, String name) {
        IntFlag flag = new IntFlag(this.namespace, name, this.store);
        flag.intValue = (int) defaultValue;
        return flag;
    }

    public final StringFlag stringFlag(String name, String defaultValue) {
        StringFlag flag = new StringFlag(this.namespace, name, this.store);
        flag.defaultValue = defaultValue;
        return flag;
    }
}
