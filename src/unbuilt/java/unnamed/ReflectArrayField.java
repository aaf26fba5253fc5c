/*
 * Grows an array-typed field through ReflectField's get and set. Both methods treat a null current
 * value as empty. Each builds a fresh array of the field's component type, sized to the old plus
 * the new items, fills it and stores it with set.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReflectArrayField extends ReflectField {
    // Appends the list items after the current array contents.
    public final void addAllFromList(List list) {
        Object[] current = (Object[]) get();
        int size = current == null ? 0 : current.length;
        // Using the component type makes the new array's runtime type match the field's, e.g. a
        // String[] for a String[] field.
        Object[] result = (Object[]) Array.newInstance(this.field.getType().getComponentType(), list.size() + size);
        if (current != null) {
            // With current [a, b] and list [c], the result is [a, b, c].
            System.arraycopy(current, 0, result, 0, current.length);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            result[size] = it.next();
            size++;
        }
        set(result);
    }

    // Places the collection items before the current array contents.
    public final void addAllFromCollection(Collection collection) {
        Object[] current = (Object[]) get();
        int i = 0;
        int length = current == null ? 0 : current.length;
        Object[] result = (Object[]) Array.newInstance(this.field.getType().getComponentType(), collection.size() + length);
        if (current != null) {
            // Old items start at index collection.size(): current [a, b] and collection [c] give
            // [c, a, b].
            System.arraycopy(current, 0, result, collection.size(), current.length);
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            result[i] = it.next();
            i++;
        }
        set(result);
    }

    public ReflectArrayField(Object obj, Field field, Class cls) {
        super(obj, field, cls);
    }
}
