package unnamed;

import java.util.BitSet;

public final class SchemaBuilder extends ComponentBuilder4 {
    public Layout layout;
    public String[] requiredPropNames;
    public BitSet requiredProps;

    public SchemaBuilder(ComponentContext2 componentContext2, int i, int i2, BuiltMessage builtMessage) {
        super(componentContext2, i, i2, builtMessage);
    }

    @Override
    public final BuiltMessage createComponent() {
        // Checks requiredProps against one expected prop, named in requiredPropNames, before
        // layout is returned as the component.
        checkRequiredProps(1, this.requiredProps, this.requiredPropNames);
        return this.layout;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }
}
