/*
 * Immutable description of a component: the interfaces it provides, its dependencies, singleton
 * and eager flags, a factory, and exports. Static helpers create either a builder seeded with one
 * interface, or a ready descriptor that wraps a fixed instance or a factory in a ValueHolder9. The
 * holder's mode byte (0 for an instance, 1 for a factory) records which of the two it holds.
 * toString prints the flags as 0 or 1 together with the interface and dependency arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {

    public final String name;
    public final Set interfaces;
    public final Set dependencies;

    public final boolean singleton;
    public final boolean eager;
    public final ComponentFactory factory;
    public final Set exports;


    /**
     * Any nonzero int flag becomes true. The three sets are wrapped in unmodifiable views rather
     * than copied, so later changes to a passed set still show through; the static helpers avoid
     * this by passing fresh HashSet copies.
     */
    public ComponentDescriptor(String name, Set interfaces,
                        Set dependencies,
                        int singleton, int eager, ComponentFactory factory,
                        Set exports) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.singleton = singleton != 0;
        this.eager = eager != 0;
        this.factory = factory;
        this.exports = Collections.unmodifiableSet(exports);
    }

    /**
     * Starts with a null name, empty sets and both flags false, then adds the given dependency as
     * the first interface. The empty array makes the addAll call add nothing.
     */
    public static ComponentBuilder builder(Dependency dependency) {
        Dependency[] dependencies = new Dependency[0];
        ComponentBuilder builder = new ComponentBuilder();
        builder.name = null;
        builder.interfaces = new HashSet();
        builder.dependencies = new HashSet();
        builder.singleton = false;
        builder.eager = false;
        builder.exports = new HashSet();
        builder.interfaces.add(dependency);
        Collections.addAll(builder.interfaces, dependencies);
        return builder;
    }

    /**
     * Builds a descriptor whose only interface is the dependency for type, and puts the instance
     * in a mode-0 holder.
     */
    public static ComponentDescriptor ofInstance(Class type, Object instance) {
        Class[] additionalInterfaces = new Class[0];
        HashSet interfaces = new HashSet();
        HashSet deps = new HashSet();
        HashSet exports = new HashSet();
        interfaces.add(Dependency.ofClass(type));

        for (Class iface : additionalInterfaces) {
            Checks.checkNotNull("Null interface", iface);
            interfaces.add(Dependency.ofClass(iface));
        }

        ValueHolder9 holder = new ValueHolder9((byte) 0);
        holder.value = instance;

        // Passes 0 for singleton and 1 for eager, so instance descriptors are always eager and
        // never singletons.
        return new ComponentDescriptor(null, new HashSet<>(interfaces), new HashSet<>(deps), 0, 1, holder, exports);
    }

    /**
     * Adds the dependency for type plus one for each extra interface. A null extra interface is
     * rejected by Checks.checkNotNull.
     */
    public static ComponentDescriptor ofFactory(Object factory, Class type, Class... _interfaces) {
        HashSet interfaces = new HashSet();
        HashSet deps = new HashSet();
        HashSet exports = new HashSet();
        interfaces.add(Dependency.ofClass(type));

        for (Class iface : _interfaces) {
            Checks.checkNotNull("Null interface", iface);
            interfaces.add(Dependency.ofClass(iface));
        }

        ValueHolder9 holder = new ValueHolder9((byte) 1);
        holder.value = factory;

        // Factory descriptors get singleton 0 and eager 0, unlike ofInstance, which passes eager
        // 1.
        return new ComponentDescriptor(null, new HashSet<>(interfaces), new HashSet<>(deps), 0, 0, holder, exports);
    }

    @Override
    public final String toString() {
        // Example output for a non-singleton eager component with no dependencies:
        // Component<[...]>{0, type=1, deps=[]}.
        String interfaceArray = Arrays.toString(interfaces.toArray());
        int singletonFlag = singleton ? 1 : 0;
        int typeFlag = eager ? 1 : 0;
        String depsArray = Arrays.toString(dependencies.toArray());
        return "Component<" + interfaceArray + ">{" + singletonFlag + ", type=" + typeFlag + ", deps=" + depsArray + "}";
    }
}
