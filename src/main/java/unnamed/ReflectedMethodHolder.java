/*
 * Plain holder pairing a reflected Method with a receiver and a target object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodHolder {
    public Method method;
    public Object receiver;
    public Object target;
}
