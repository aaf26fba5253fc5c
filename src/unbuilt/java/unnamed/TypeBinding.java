/*
 * Plain holder pairing a key class and a value class with a converter.
 */
package unnamed;

public final class TypeBinding {
    public Class keyClass;
    public Class valueClass;
    public PresenterFactoryBase converter;
}
