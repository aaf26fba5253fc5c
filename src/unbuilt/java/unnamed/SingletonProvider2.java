/*
 * Returns the same stored value for every requested class.
 */
package unnamed;

public final class SingletonProvider2 implements ClassProvider {
    public Object value;

    @Override
    public final Object get(Class cls) {
        return value;
    }
}
