/*
 * Base for serializable callable references that record a target object, its class, a member name
 * and a signature. getOrCreateSerializer builds a declaration container for the target class, and
 * useProxy decides which kind it builds.
 */
package unnamed;

import java.io.Serializable;

public abstract class ProxyReference implements KCallable, Serializable {
    /**
     * transient, so default serialization does not write it, and it is null after deserialization.
     */
    public transient KCallable proxy;
    public final Object target;
    public final Class targetClass;
    public final String methodName;
    public final String signature;
    public final boolean useProxy;

    public ProxyReference(Object obj, Class targetClass, String methodName, String signature, boolean useProxy) {
        super();
        this.target = obj;
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.signature = signature;
        this.useProxy = useProxy;
    }

    public KCallable resolve() {
        // Always returns this object itself.
        ReflectionHolder.factory.getClass();
        return this;
    }

    public final DeclarationContainer getOrCreateSerializer() {
        DeclarationContainer container;
        Class cls = targetClass;
        // With useProxy, the container is a new ClassReference2 holding the class. Otherwise it
        // comes from ReflectionHolder.createKotlinClass. A new container is made on every call.
        if (useProxy) {
            ReflectionHolder.factory.getClass();
            ClassReference2 classReference2 = new ClassReference2();
            classReference2.jClass = cls;
            container = classReference2;
        } else {
            container = ReflectionHolder.createKotlinClass(cls);
        }
        return container;
    }
}
