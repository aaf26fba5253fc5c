/*
 * Builder whose createComponent calls ComponentBuilder4.checkRequiredProps with 2, flags and names
 * before returning the stored descriptor; chain returns this same builder.
 */
package unnamed;

import java.util.BitSet;

public final class ResultDescriptor extends ComponentBuilder4 {
    public BitSet flags;
    public DescriptorNode descriptor;
    public String[] names;

    public ResultDescriptor(ComponentContext2 context, int defStyleAttr, int defStyleRes, BuiltMessage message) {
        super(context, defStyleAttr, defStyleRes, message);
    }

    @Override
    public final BuiltMessage createComponent() {
        ComponentBuilder4.checkRequiredProps(2, this.flags, this.names);
        return this.descriptor;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }
}
