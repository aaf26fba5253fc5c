/*
 * Stateless loader, shared through INSTANCE, that accepts every object and ignores the size and
 * option arguments. Each load returns a MultiSelectBundle keyed by the object's identity, with an
 * empty list and a callable that holds the object itself.
 */
package unnamed;

import java.util.Collections;

public final class ObjectModelLoader implements ResourceLoader2 {
    public static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

    @Override
    public final boolean matches(Object object) {
        return true;
    }

    @Override
    public final MultiSelectBundle load(Object object, int i, int i2,
                                        p5j options) {
        ObjectIdentityKey sourceKey = new ObjectIdentityKey(object);
        ObjectHolderCallable keyHolder = new ObjectHolderCallable();
        keyHolder.value = object;
        return new MultiSelectBundle(sourceKey, Collections.EMPTY_LIST, keyHolder);
    }
}
