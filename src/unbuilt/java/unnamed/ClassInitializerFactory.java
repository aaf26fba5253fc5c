/*
 * View-model factory that turns the requested Java class into a Kotlin class reference and scans
 * its initializer entries for the first key equal to it. It then invokes that entry's function
 * with the creation extras. When no entry matches, the entry has no function, or the function
 * returns null, it fails through Failures.throwIllegalArgumentFrom with a message naming the
 * class.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ClassInitializerFactory implements ViewModelFactoryInterface {
    public InitializerEntry[] initializers;

    public ClassInitializerFactory() {
        super();
    }

    @Override
    public final BaseContainer2 create(Class modelClass, InitializerExtras extras) {
        ClassReference classReference = ReflectionHolder.createKotlinClass(modelClass);
        InitializerEntry[] initializers = this.initializers;
        InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
        int length = entries.length;
        int index = 0;
        InitializerEntry match = null;
        // The scan stops at the first equal key, so duplicate entries later in the array never
        // run.
        while (index < length) {
            InitializerEntry entry = entries[index];
            if (!entry.key.equals(classReference)) {
                index++;
            } else {
                match = entry;
                break;
            }
        }
        BaseContainer2 result = null;
        if (match != null) {
            Function1 initializer = match.initializer;
            if (initializer != null) {
                result = (BaseContainer2) initializer.invoke(extras);
            }
        }
        // A null from the initializer is handled exactly like a missing initializer.
        if (result == null) {
            Failures.throwIllegalArgumentFrom(StringConcatenator.concat("No initializer set for given class ", classReference.getQualifiedName()));
        }
        return result;
    }
}
