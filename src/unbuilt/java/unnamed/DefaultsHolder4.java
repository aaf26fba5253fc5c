/*
 * Builds one shared Defaults instance, with a fresh observer list, at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder4 {

    public static final Defaults defaults;

    static {
        Defaults value = new Defaults();
        value.observers = new ObserverList2();
        defaults = value;
    }
}
