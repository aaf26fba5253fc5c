/*
 * Wraps any object in a SimpleObjectSource, creating a new source on each call; getType always
 * throws.
 */
package unnamed;

public final class FactoryAdapter2 implements TypeConverter {
    @Override
    public final ObjectSource convert(Object obj) {
        SimpleObjectSource source = new SimpleObjectSource();
        source.value = obj;
        return source;
    }

    @Override
    public final Class getType() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
