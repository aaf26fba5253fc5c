/*
 * Property reference whose call returns the simple class name of the target object, while resolve
 * returns this object itself.
 */
package unnamed;

public abstract class BaseReflectiveProxy extends PropertyReference implements BrushTipType, Supplier2 {
    public Object getSimpleClassName() {
        // target must be non-null, or getClass throws NullPointerException.
        return this.target.getClass().getSimpleName();
    }

    @Override
    public final KCallable resolve() {
        // Reading factory only fails if it is null; the result is always this.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object call() {
        return getSimpleClassName();
    }

    public BaseReflectiveProxy(Object obj, Class targetClass, String methodName, String signature, int i) {
        super(obj, targetClass, methodName, signature, i);
    }
}
