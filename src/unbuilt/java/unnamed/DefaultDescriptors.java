/*
 * Builds one shared descriptor at class load. Every type slot is Object, and its single field
 * descriptor also uses Object types, with an empty list and a new DescriptorCache.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultDescriptors {
    public static final ObjectDescriptor EMPTY_DESCRIPTOR;

    public ArrayMapBase encoder;

    public AtomicReference cache;

    static {
        Class<Object> rootType = Object.class;
        Class<Object> keyType = Object.class;
        Class<Object> valueType = Object.class;
        DescriptorCache cache = new DescriptorCache();


        List emptyList = Collections.EMPTY_LIST;

        // Collections.singletonList yields an immutable one-element list, so the list passed to
        // the descriptor cannot grow.
        List fields = Collections.singletonList(new FieldDescriptor(Object.class, Object.class, Object.class, emptyList, cache, null));

        EMPTY_DESCRIPTOR = new ObjectDescriptor(rootType, keyType, valueType, fields, null);
    }
}
