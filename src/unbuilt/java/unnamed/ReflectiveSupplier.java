/*
 * Creates a new implClass instance through its public no-argument constructor on each get call,
 * handing any reflection failure to Failures.throwIllegalStateFrom.
 */
package unnamed;

public final class ReflectiveSupplier implements Provider4 {
    public Class implClass;

    @Override
    public final Object get() {
        Class cls = this.implClass;
        Instance kotlinInstance = null;
        try {
            kotlinInstance = (Instance) cls.getConstructor(null).newInstance(null);
        } catch (Exception e) {
            Failures.throwIllegalStateFrom(e);
        }
        return kotlinInstance;
    }
}
