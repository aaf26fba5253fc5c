/*
 * Builds a SchemaDescriptor from properties added one at a time and rejects any name added twice.
 * build hands out the live properties list and a copy of the property set, then marks them as
 * shared. The next addProperty copies both collections first, so a descriptor already built does
 * not see later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PropertySetBuilder {
    public final String name;
    public final String prefix = "";
    public ArrayList properties = new ArrayList();
    public LinkedHashSet propertySet = new LinkedHashSet();
    public final BindingSet seenNames = new BindingSet(0);
    /**
     * Stays true from build until the next addProperty replaces both collections with copies.
     */
    public boolean shared = false;

    public PropertySetBuilder(String name) {
        this.name = name;
    }

    public final void addProperty(PropertyWrapper property) {
        PropertyDescriptor propertyDescriptor = property.descriptor;
        // Copy on write after build() has handed out the current collections
        if (shared) {
            properties = new ArrayList(properties);
            propertySet = new LinkedHashSet(propertySet);
            shared = false;
        }

        String name = propertyDescriptor.name;
        // seenNames is never copied or reset, so names must stay unique across every build of this
        // builder.
        if (seenNames.add(name)) {
            properties.add(propertyDescriptor);
        } else {
            // A duplicate name is not added to properties. Instead the name is passed, in the
            // message, to throwIllegalSchema.
            ThrowHelper.throwIllegalSchema("Property defined more than once: ".concat(name));
        }
    }

    public final SchemaDescriptor build() {
        shared = true;
        ArrayList properties = this.properties;
        LinkedHashSet propertySet = this.propertySet;
        // The set is copied into a new list here, whereas properties is handed out as is and
        // protected only by the copy on write.
        ArrayList propertySetCopy = new ArrayList(propertySet);

        SchemaDescriptor schemaDescriptor = new SchemaDescriptor();
        schemaDescriptor.name = name;
        schemaDescriptor.properties = properties;
        schemaDescriptor.propertySet = propertySetCopy;
        schemaDescriptor.prefix = prefix;
        return schemaDescriptor;
    }
}
