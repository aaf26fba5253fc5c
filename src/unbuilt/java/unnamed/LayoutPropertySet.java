/*
 * Property builder for a layout schema: build passes 12, the flags bit set and names to
 * checkRequired before it returns the schema, and getThis returns the builder itself.
 */
package unnamed;

import java.util.BitSet;

public final class LayoutPropertySet extends PropertyBuilder {

    public LayoutSchema schema;

    public String[] names;

    public BitSet flags;

    @Override
    public final UniversalRegistry build() {
        PropertyBuilder.checkRequired(12, flags, names);
        return schema;
    }

    @Override
    public final PropertyBuilder getThis() {
        return this;
    }

    public LayoutPropertySet(ExceptionHandler handler, int defAttr, int defRes, UniversalRegistry registry) {
        super(handler, defAttr, defRes, registry);
    }
}
