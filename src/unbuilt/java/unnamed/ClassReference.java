/*
 * Reports a Kotlin-style qualified name (a) and simple name (b) for the wrapped Class, tests
 * whether a value is an instance of it (c), and derives equality and hashing from qhe.a. Both name
 * methods return null for anonymous classes, and a also returns null for local classes. Both first
 * try a g15 mapping of the JVM name and fall back to reflection. The static block fills
 * FUNCTION_ARITIES once, at class initialisation, before c can read it.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Answers name and instance queries for the wrapped Class in jClass.
 */
public final class ClassReference implements t05 {
    /**
     * Maps each listed function interface to its arity, which is its position in the static list.
     */
    public static final Map FUNCTION_ARITIES;
    public Class jClass;

    public final String a() {
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String qualifiedName = g15.a(cls.getName());
            return qualifiedName == null ? cls.getCanonicalName() : qualifiedName;
        }
        Class componentType = cls.getComponentType();
        // A primitive component that g15.a maps gets the mapped name plus "Array". A component
        // without a mapping, or one that is not primitive, gives "kotlin.Array".
        if (componentType.isPrimitive()) {
            String primitiveName = g15.a(componentType.getName());
            if (primitiveName != null) {
                return primitiveName.concat("Array");
            }
        }
        return "kotlin.Array";
    }

    public final String b() {
        Class cls = this.jClass;
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (!cls.isLocalClass()) {
            if (cls.isArray()) {
                Class componentType = cls.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = g15.b(componentType.getName());
                    if (primitiveName != null) {
                        return primitiveName.concat("Array");
                    }
                }
                return "Array";
            }
            String simpleName = g15.b(cls.getName());
            return simpleName == null ? cls.getSimpleName() : simpleName;
        }
        // A local class starts from its simple name, and anq.n receives that name together with
        // the enclosing method or constructor name plus '$'. With neither enclosing member, the
        // text after the index that anq.i reports for '$' is kept.
        String simpleName = cls.getSimpleName();
        Method enclosingMethod = cls.getEnclosingMethod();
        if (enclosingMethod != null) {
            return anq.n(simpleName, enclosingMethod.getName() + '$');
        }
        Constructor enclosingConstructor = cls.getEnclosingConstructor();
        if (enclosingConstructor != null) {
            return anq.n(simpleName, enclosingConstructor.getName() + '$');
        }
        int i = anq.i(simpleName, '$');
        return i == -1 ? simpleName : simpleName.substring(i + 1, simpleName.length());
    }

    /**
     * A class listed in FUNCTION_ARITIES is tested by its arity. A primitive class is converted
     * first because a primitive Class never matches an object.
     */
    public final boolean c(Object value) {
        Class cls = this.jClass;
        Number arity = (Integer) FUNCTION_ARITIES.get(cls);
        return arity != null ? g2u.c(arity.intValue(), value) : (cls.isPrimitive() ? qhe.a(uom.a(cls)) : cls).isInstance(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReference) {
            // Equality and hashCode both go through qhe.a, so they stay consistent with each
            // other.
            return qhe.a(this).equals(qhe.a((ClassReference) other));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return qhe.a(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    static {
        Iterable functionClasses = gg5.f(new Class[]{xab.class, Function1.class, mbb.class, obb.class, qbb.class, sbb.class,
                ubb.class, vbb.class, wbb.class, xbb.class, yab.class, zab.class, abb.class, bbb.class, cbb.class,
                dbb.class, ebb.class, fbb.class, gbb.class, hbb.class, jbb.class, kbb.class, lbb.class});
        ArrayList arrayList = new ArrayList(hg5.k(functionClasses, 10));
        int i = 0;
        // The index i is the arity: xab gets 0, Function1 gets 1, mbb gets 2, and so on up to 22
        // for lbb, the last of the 23 entries.
        for (Object next : functionClasses) {
            int nextIndex = i + 1;
            // A negative index can only come from int overflow. It goes to gg5.j, and if that
            // returns, throw null raises a NullPointerException.
            if (i < 0) {
                gg5.j();
                throw null;
            }
            Class cls = (Class) next;
            arrayList.add(new zjj(cls, Integer.valueOf(i)));
            i = nextIndex;
        }
        FUNCTION_ARITIES = l4g.f(arrayList);
    }
}
