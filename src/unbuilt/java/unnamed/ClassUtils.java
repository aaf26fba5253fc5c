/*
 * Maps a class reference to the class that holds its values when they are boxed.
 */
package unnamed;

public abstract class ClassUtils {
    /**
     * Non-primitive classes are returned unchanged, and each primitive, including void, is mapped
     * by its name. For example, int gives Integer.class and void gives Void.class. The default
     * branch keeps the primitive class itself.
     */
    public static final Class wrapperClassOf(ClassReference reference) {
        Class inner = reference.jClass;
        Class result = inner;
        if (!inner.isPrimitive()) {
            return result;
        }
        String primitiveName = result.getName();
        switch (primitiveName) {
            case "boolean":
                inner = Boolean.class;
                break;
            case "byte":
                inner = Byte.class;
                break;
            case "char":
                inner = Character.class;
                break;
            case "short":
                inner = Short.class;
                break;
            case "int":
                inner = Integer.class;
                break;
            case "long":
                inner = Long.class;
                break;
            case "float":
                inner = Float.class;
                break;
            case "double":
                inner = Double.class;
                break;
            case "void":
                inner = Void.class;
                break;
            default:
                break;
        }
        return inner;
    }
}
