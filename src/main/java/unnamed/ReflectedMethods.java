/*
 * Immutable bundle of three reflected Method handles: a getter, a setter and a clearer.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method clearer;
    public final Method getter;
    public final Method setter;

    /**
     * Arguments come in getter, setter, clearer order.
     */
    public ReflectedMethods(Method getter, Method setter, Method clearer) {
        this.getter = getter;
        this.setter = setter;
        this.clearer = clearer;
    }
}
