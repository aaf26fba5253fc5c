/*
 * Holds one shared instance, created when the class is initialized, with no fields or methods.
 */
package unnamed;

public final class NoOpHolder {

    public static final NoOpHolder INSTANCE = new NoOpHolder();

}
