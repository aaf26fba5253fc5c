/*
 * Builder whose createComponent verifies the required props, using the mRequired bitset and the
 * tabs names, before returning the component it holds.
 */
package unnamed;

import java.util.BitSet;

public final class ArrayBuilder extends ComponentBuilder4 {
    public ArrayComponent component;
    public BitSet mRequired;
    public String[] tabs;

    @Override
    public final ComponentBuilder4 chain() {
        // Returns itself, so chained calls keep acting on this builder.
        return this;
    }

    @Override
    public final BuiltMessage createComponent() {
        ComponentBuilder4.checkRequiredProps(10, this.mRequired, this.tabs);
        return this.component;
    }

    public ArrayBuilder(ComponentContext2 componentContext2, int defStyleAttr, int defStyleRes, BuiltMessage base) {
        super(componentContext2, defStyleAttr, defStyleRes, base);
    }
}
