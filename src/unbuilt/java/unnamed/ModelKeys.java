/*
 * Declares two writable property-model keys and passes them, together with SharedModelKeys.KEYS,
 * to PropertyModel.c to build ALL_KEYS.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class ModelKeys {
    public static final WritableModelKey FIRST_KEY = new WritableModelKey();
    public static final WritableModelKey SECOND_KEY = new WritableModelKey();
    public static final ModelPropertyKey[] ALL_KEYS =
            PropertyModel.c(SharedModelKeys.KEYS, new ModelPropertyKey[] {FIRST_KEY, SECOND_KEY});
}
