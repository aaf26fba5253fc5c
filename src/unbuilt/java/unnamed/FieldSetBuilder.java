/*
 * Builder whose createComponent checks its one required property against the presentProps bits and
 * names, then returns the descriptor it holds.
 */
package unnamed;

import java.util.BitSet;

public final class FieldSetBuilder extends ComponentBuilder4 {
    public DrawableScaleModel descriptor;
    public String[] names;
    public BitSet presentProps;

    public FieldSetBuilder(ComponentContext2 componentContext, int resId, int styleRes, BuiltMessage base) {
        super(componentContext, resId, styleRes, base);
    }

    @Override // unnamed.ComponentBuilder4
    public final ComponentBuilder4 chain() {
        // Returns the same builder rather than a copy, so later calls keep changing this object.
        return this;
    }

    @Override // unnamed.ComponentBuilder4
    public final BuiltMessage createComponent() {
        // descriptor, names and presentProps must all be set before this runs.
        ComponentBuilder4.checkRequiredProps(1, this.presentProps, this.names);
        return this.descriptor;
    }
}
