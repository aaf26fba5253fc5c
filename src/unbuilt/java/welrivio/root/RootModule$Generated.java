/*
 * Binds a class by looking its name up in an index map and fails on any index found. The map is
 * created empty here, so the lookup returns null and bind does nothing unless other code fills the
 * public field.
 */
package welrivio.root;

import android.content.Context;

import java.util.HashMap;

import unnamed.GeneratedModule;
import unnamed.ModuleBinder;
import unnamed.Preconditions;

public final class RootModule$Generated implements GeneratedModule {
    public HashMap indexByClassName;

    @Override
    public final void bind(Context context, Class cls, ModuleBinder binder) {
        synchronized (this) {
            if (indexByClassName == null) {
                indexByClassName = new HashMap(1);
            }
        }
        Integer num = (Integer) indexByClassName.get(cls.getName());
        String str = "Index not handled. This implies a bug in the ModuleCompiler.";
        if (num != null) {
            // All four branches below call Preconditions.fail with the same message, so any
            // non-null index, negative or not, fails.
            if (num.intValue() >= 0) {
                if (num.intValue() >= 0) {
                    if (num.intValue() < 0) {
                        Preconditions.fail(str);
                    } else {
                        Preconditions.fail(str);
                    }
                } else {
                    Preconditions.fail(str);
                }
            } else {
                Preconditions.fail(str);
            }
        }
    }
}
