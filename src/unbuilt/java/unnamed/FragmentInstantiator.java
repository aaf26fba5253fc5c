/*
 * Loads fragment classes by name through a two-level cache, class loader to class name to Class,
 * and turns load failures into Fragment.InstantiationException with a hint about the cause;
 * createFragment builds an instance through ComponentFragmentBase.instantiate using the context of
 * fragmentFactory's host.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiator {
    // Loaded classes, cached per class loader
    public static final ArraySet2 classCache = new ArraySet2(0);
    public BooleanTarget fragmentFactory;

    public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        ArraySet2 classCache = FragmentInstantiator.classCache;
        // Each class loader gets its own inner map, so the same name under two loaders is cached
        // twice, once per loader.
        ArraySet2 classes = (ArraySet2) classCache.get(classLoader);
        if (classes == null) {
            classes = new ArraySet2(0);
            classCache.put(classLoader, classes);
        }
        Class<?> clazz = (Class) classes.get(className);
        if (clazz == null) {
            // Passing false loads the class without running its static initializers; a name is
            // looked up only on its first request for a given loader.
            clazz = Class.forName(className, false, classLoader);
            classes.put(className, clazz);
        }
        return clazz;
    }

    public static Class instantiateClass(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        }
        catch (ClassNotFoundException e) {
            // A missing class and a failed cast each get their own message naming className.
            throw new Fragment.InstantiationException(StringConcatenator.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        }
        catch (ClassCastException e2) {
            throw new Fragment.InstantiationException(StringConcatenator.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }

    public final ComponentFragmentBase createFragment(String instanceName) {
        ComponentFragmentBase instance = ComponentFragmentBase.instantiate(fragmentFactory.host.context, instanceName, null);
        return instance;
    }
}
