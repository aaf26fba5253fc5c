/*
 * Value object that bundles two classes and seven reflected methods, and is built through create,
 * which rejects null methods. equals, hashCode and toString all cover the same nine fields in
 * declaration order. So two contexts built from equal class and method objects compare equal and
 * hash alike. The fields are public and non-final, so that equality only holds while nobody
 * reassigns them after create.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionContext {
    /**
     * create does not null-check logClass and eventClass, yet equals, hashCode and the field
     * comparisons dereference them, so both must be non-null before those methods are used.
     */
    public Class<?> logClass;
    public Class eventClass;
    public Method writeMethod;
    public Method newBuilderMethod;
    public Method setAtomIdMethod;
    public Method writeIntMethod;
    public Method writeLongMethod;
    public Method usePooledBufferMethod;
    public Method buildMethod;

    /**
     * Each Method argument must be non-null. The first null one, checked in order from writeMethod
     * to buildMethod, is reported by name through Failures.throwNullPointer.
     */
    public static ReflectionContext create(Class<?> logClass, Class<?> eventClass, Method writeMethod, Method newBuilderMethod, Method setAtomIdMethod, Method writeIntMethod, Method writeLongMethod, Method usePooledBufferMethod, Method buildMethod) {
        // Each nested level stores one method and then descends. The first null argument falls
        // through to the throw at its own depth, leaving the later fields unset.
        ReflectionContext reflectionContext = new ReflectionContext();
        reflectionContext.logClass = logClass;
        reflectionContext.eventClass = eventClass;
        if (writeMethod != null) {
            reflectionContext.writeMethod = writeMethod;
            if (newBuilderMethod != null) {
                reflectionContext.newBuilderMethod = newBuilderMethod;
                if (setAtomIdMethod != null) {
                    reflectionContext.setAtomIdMethod = setAtomIdMethod;
                    if (writeIntMethod != null) {
                        reflectionContext.writeIntMethod = writeIntMethod;
                        if (writeLongMethod != null) {
                            reflectionContext.writeLongMethod = writeLongMethod;
                            if (usePooledBufferMethod != null) {
                                reflectionContext.usePooledBufferMethod = usePooledBufferMethod;
                                if (buildMethod != null) {
                                    reflectionContext.buildMethod = buildMethod;
                                    return reflectionContext;
                                }
                                // The return null after each throwNullPointer is reached only if
                                // that call returns normally.
                                Failures.throwNullPointer("Null buildMethod");
                                return null;
                            }
                            Failures.throwNullPointer("Null usePooledBufferMethod");
                            return null;
                        }
                        Failures.throwNullPointer("Null writeLongMethod");
                        return null;
                    }
                    Failures.throwNullPointer("Null writeIntMethod");
                    return null;
                }
                Failures.throwNullPointer("Null setAtomIdMethod");
                return null;
            }
            Failures.throwNullPointer("Null newBuilderMethod");
            return null;
        }
        Failures.throwNullPointer("Null writeMethod");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits first. The class is final, so instanceof here means exactly this
        // class.
        if (object == this) {
            return true;
        }
        if (!(object instanceof ReflectionContext)) {
            return false;
        }
        ReflectionContext reflectionContext = (ReflectionContext) object;
        // Fields are compared with equals from logClass through buildMethod and stop at the first
        // mismatch. A null field on this side throws NullPointerException rather than returning
        // false.
        return this.logClass.equals(reflectionContext.logClass) && this.eventClass.equals(reflectionContext.eventClass) && this.writeMethod.equals(reflectionContext.writeMethod) && this.newBuilderMethod.equals(reflectionContext.newBuilderMethod) && this.setAtomIdMethod.equals(reflectionContext.setAtomIdMethod) && this.writeIntMethod.equals(reflectionContext.writeIntMethod) && this.writeLongMethod.equals(reflectionContext.writeLongMethod) && this.usePooledBufferMethod.equals(reflectionContext.usePooledBufferMethod) && this.buildMethod.equals(reflectionContext.buildMethod);
    }

    @Override
    public final int hashCode() {
        // Starts with logClass.hashCode() ^ 1000003. For each later field it multiplies by 1000003
        // and xors in that field's hash, and int overflow simply wraps. Example: if logClass
        // hashes to 1, the start is 1 ^ 1000003 = 1000002, which is then multiplied by 1000003
        // before eventClass's hash is xored in.
        return ((((((((((((((((this.logClass.hashCode() ^ 1000003) * 1000003) ^ this.eventClass.hashCode()) * 1000003) ^ this.writeMethod.hashCode()) * 1000003) ^ this.newBuilderMethod.hashCode()) * 1000003) ^ this.setAtomIdMethod.hashCode()) * 1000003) ^ this.writeIntMethod.hashCode()) * 1000003) ^ this.writeLongMethod.hashCode()) * 1000003) ^ this.usePooledBufferMethod.hashCode()) * 1000003) ^ this.buildMethod.hashCode();
    }

    @Override
    public final String toString() {
        // Relies on each field's own toString, so Method values print their full signatures.
        return "ReflectionContext{logClass=" + this.logClass + ", eventClass=" + this.eventClass + ", writeMethod=" + this.writeMethod + ", newBuilderMethod=" + this.newBuilderMethod + ", setAtomIdMethod=" + this.setAtomIdMethod + ", writeIntMethod=" + this.writeIntMethod + ", writeLongMethod=" + this.writeLongMethod + ", usePooledBufferMethod=" + this.usePooledBufferMethod + ", buildMethod=" + this.buildMethod + "}";
    }
}
