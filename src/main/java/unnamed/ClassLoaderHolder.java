/*
 * Mutable holder exposing one ClassLoader reference through a public field.
 */
package unnamed;

public final class ClassLoaderHolder {
    public ClassLoader classLoader;
}
