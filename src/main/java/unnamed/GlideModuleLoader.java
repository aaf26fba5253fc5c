/*
 * Loads a class by name and creates it through its no-argument constructor, turning each
 * reflective failure into an unchecked exception that names the class. A missing class becomes an
 * IllegalArgumentException. Constructor lookup, access, instantiation and constructor-thrown
 * errors all go through rethrowInstantiationError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    public static void instantiateModule(String className) {
        Object module;
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
            module = moduleClass;
        }
        catch(ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            module = moduleClass.getDeclaredConstructor().newInstance();
        }
        catch(InstantiationException e) {
            // rethrowInstantiationError always throws, so the return after each call only closes
            // the path for the compiler.
            GlideModuleLoader.rethrowInstantiationError(moduleClass, e);
            return;
        }
        catch(IllegalAccessException e) {
            GlideModuleLoader.rethrowInstantiationError(moduleClass, e);
            return;
        }
        catch(NoSuchMethodException e) {
            GlideModuleLoader.rethrowInstantiationError(moduleClass, e);
            return;
        }
        catch(InvocationTargetException e) {
            GlideModuleLoader.rethrowInstantiationError(moduleClass, e);
            return;
        }

        // Every successfully created instance is rejected.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    /**
     * Always throws a RuntimeException that wraps the reflective cause and names the class;
     * because its return type is void, callers add a return after it.
     */
    public static void rethrowInstantiationError(Class moduleClass, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClass, e);
    }
}
