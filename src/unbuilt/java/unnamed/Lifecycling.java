/*
 * Classifies lifecycle observer classes and caches the result per class in observerTypes: type 2
 * means a list of adapter constructors was stored in adapterConstructors, and type 1 means none
 * was. getObserverType looks first for a named adapter class, then for annotated callback methods,
 * then recurses into listener superclasses and interfaces. instantiateAdapter invokes one stored
 * constructor reflectively with the observer.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class Lifecycling {
    public static final HashMap observerTypes = new HashMap();
    public static final HashMap adapterConstructors = new HashMap();

    public static void instantiateAdapter(Constructor constructor, LifecycleListener msgInfo) {
        try {
            Object adapterInstance = constructor.newInstance(msgInfo);
            throw new ClassCastException();
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(exception);
        } catch (InstantiationException exception) {
            throw new RuntimeException(exception);
        } catch (InvocationTargetException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns 2 when adapter constructors are registered for the class, otherwise 1.
     */
    public static int getObserverType(Class observerClass)
    {
        Integer cachedType = (Integer)observerTypes.get(observerClass);
        if (cachedType != null) {
            // Already resolved for this class.
            return cachedType;
        }
        // Type 1 is the default, kept for classes with no canonical name, such as anonymous or
        // local classes, and for classes with annotated callbacks.
        int typeVal = 1;
        String observerCanonicalName = observerClass.getCanonicalName();
        if (observerCanonicalName != null) {
            List adapterConstructors1 = null;
            Constructor constructorResult;
            try {
                Package observerPackage1 = observerClass.getPackage();
                String packageName;
                String observerCanonicalName1 = observerClass.getCanonicalName();
                if (observerPackage1 != null)
                {
                    packageName = observerPackage1.getName();
                } else {
                    packageName = "";
                }
                // The package prefix and its dot are cut off, so a nested name keeps only its
                // outer-class dots; with an empty package nothing is cut.
                boolean stripPackageName = packageName.length() != 0;
                if (stripPackageName)
                {
                    observerCanonicalName1 = observerCanonicalName1.substring(packageName.length() + 1);
                }
                // Example: com.example.Outer.Inner in package com.example becomes Outer.Inner,
                // then Outer_Inner_LifecycleAdapter, then com.example.Outer_Inner_LifecycleAdapter
                // once the package is put back.
                String adapterCanonicalName =
                        StringOps.replace(observerCanonicalName1, ".", "_").concat("_LifecycleAdapter");
                String fullAdapterClassCanonicalName = adapterCanonicalName;
                if (packageName.length() != 0)
                    fullAdapterClassCanonicalName = packageName + "." + adapterCanonicalName;

                // The adapter must declare a constructor taking exactly the observer class; it is
                // made accessible so a non-public constructor can still be invoked later.
                constructorResult = Class.forName(fullAdapterClassCanonicalName).getDeclaredConstructor(observerClass);
                if (!constructorResult.isAccessible()) {
                    constructorResult.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is not an error; the search falls through to annotated
                // methods.
                constructorResult = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without the expected constructor is reported as a failure; 0 is
                // returned only if that helper returns.
                Failures.throwRuntimeCause(e);
                return 0;
            }

            if (constructorResult != null) {
                adapterConstructors.put(observerClass, Collections.singletonList(constructorResult));
                typeVal = 2;
            } else {
                CallbackInfoCache callbackRegistry = CallbackInfoCache.INSTANCE;
                HashMap handlerToEvent =
                        callbackRegistry.hasLifecycleMethodsCache;
                Boolean flag = (Boolean) handlerToEvent.get(observerClass);
                boolean hasLifecycleMethods;
                if (flag == null) {
                    Method[] methods;
                    try {
                        methods = observerClass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int methodCount = methods.length;
                    int methodIndex = 0;

                    while (true) {
                        if (methodIndex >= methodCount) {
                            handlerToEvent.put(observerClass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        Method method1 = methods[methodIndex];
                        LifecycleCallback onLifecycleEvent =
                                (LifecycleCallback) method1.getAnnotation(LifecycleCallback.class);
                        // The first annotated method is enough: createInfo receives the full
                        // method array to record the callbacks, and the scan stops.
                        if (onLifecycleEvent != null) {
                            callbackRegistry.createInfo(observerClass, methods);
                            hasLifecycleMethods = true;
                            break;
                        }

                        ++methodIndex;
                    }
                } else {
                    hasLifecycleMethods = flag;
                }

                // With neither an adapter nor annotations, the class takes its adapters from its
                // listener supertypes.
                if (!hasLifecycleMethods) {
                    Class superclass = observerClass.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        // If any listener supertype resolves to type 1, the whole class is type 1,
                        // and this is cached before returning.
                        if (getObserverType(superclass) == 1) {
                            observerTypes.put(observerClass, typeVal);
                            return typeVal;
                        }

                        // A type 2 result means the recursive call stored a constructor list for
                        // the superclass, which is copied so that list itself is left unchanged.
                        adapterConstructors1 = new ArrayList((Collection) adapterConstructors.get(superclass));
                    }

                    Class[] interfaces1 = observerClass.getInterfaces();
                    int interfaceLength = interfaces1.length;

                    for (int interfaceIndex = 0; interfaceIndex < interfaceLength; ++interfaceIndex) {
                        Class implementedInterface = interfaces1[interfaceIndex];
                        if (implementedInterface != null && LifecycleListener.class.isAssignableFrom(implementedInterface)) {
                            if (getObserverType(implementedInterface) == 1) {
                                observerTypes.put(observerClass, typeVal);
                                return typeVal;
                            }

                            if (adapterConstructors1 == null) {
                                adapterConstructors1 = new ArrayList();
                            }

                            // Interface constructors are appended after any copied from the
                            // superclass, in getInterfaces order.
                            adapterConstructors1.addAll((Collection) adapterConstructors.get(implementedInterface));
                        }
                    }

                    if (adapterConstructors1 != null) {
                        adapterConstructors.put(observerClass, adapterConstructors1);
                        typeVal = 2;
                    }
                }
            }
        }

        // Results that reach here are cached, so a later call for the same class returns at the
        // first lookup.
        observerTypes.put(observerClass, typeVal);
        return typeVal;
    }
}
