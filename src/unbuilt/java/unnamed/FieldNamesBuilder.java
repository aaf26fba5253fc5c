/*
 * Component builder that runs a required-property check before handing out its prepared result;
 * chain returns the same builder, so further calls act on this instance.
 */
package unnamed;

import java.util.BitSet;

public final class FieldNamesBuilder extends ComponentBuilder4 {
    public String[] fieldNames;
    public BitSet presentFields;
    public TextComponent2 result;

    @Override
    public final BuiltMessage createComponent() {
        // The check runs before result is returned, so it sees presentFields and fieldNames as
        // they stand when createComponent is called.
        ComponentBuilder4.checkRequiredProps(13, this.presentFields, this.fieldNames);
        return this.result;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }

    public FieldNamesBuilder(ComponentContext2 componentContext, int componentId, int depth,
                             BuiltMessage parentNode) {
        super(componentContext, componentId, depth, parentNode);
    }
}
