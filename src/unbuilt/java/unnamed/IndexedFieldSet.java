/*
 * Component builder whose createComponent runs ComponentBuilder4.checkRequiredProps with the
 * presence bits and names, then returns the metadata component set earlier. metadata may be null
 * if it was never assigned.
 */
package unnamed;

import java.util.BitSet;

public final class IndexedFieldSet extends ComponentBuilder4 {
    public String[] names;
    public TextViewComponent metadata;
    public BitSet presence;

    public IndexedFieldSet(ComponentContext2 componentContext2, int i, int i2, BuiltMessage node) {
        super(componentContext2, i, i2, node);
    }

    @Override
    public final BuiltMessage createComponent() {
        ComponentBuilder4.checkRequiredProps(7, this.presence, this.names);
        return this.metadata;
    }

    @Override
    public final ComponentBuilder4 getThis() {
        // Returning this lets chained builder calls keep this subclass's type.
        return this;
    }
}
