/*
 * Component builder that checks that its one required prop is set and then returns the stored
 * layout as the component; chain returns this same builder.
 */
package unnamed;

import java.util.BitSet;

public final class SchemaBuilder extends ComponentBuilder4 {
    public Layout layout;
    public String[] requiredPropNames;
    public BitSet requiredProps;

    public SchemaBuilder(ComponentContext2 context, int defStyleAttr, int defStyleRes, BuiltMessage node) {
        super(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    public final BuiltMessage createComponent() {
        // checkRequiredProps is given a count of 1, the BitSet of props set so far and their
        // names, and it runs before the layout is returned.
        checkRequiredProps(1, this.requiredProps, this.requiredPropNames);
        return this.layout;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }
}
