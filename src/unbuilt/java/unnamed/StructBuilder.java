/*
 * Component builder whose createComponent runs the required-props check with the count 3, flags
 * and names, then returns the prepared builder node. chain returns the same builder, so calls can
 * continue on it.
 */
package unnamed;

import java.util.BitSet;

public final class StructBuilder extends ComponentBuilder4 {
    public BitSet flags;
    public String[] names;
    public DirectPropertyUpdate builder;

    public StructBuilder(final ComponentContext2 componentContext, final int a, final int b, final LayoutNode component) {
        super(componentContext, a, b, component);
    }

    @Override
    public final LayoutNode createComponent() {
        ComponentBuilder4.checkRequiredProps(3, flags, names);
        return builder;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }
}
