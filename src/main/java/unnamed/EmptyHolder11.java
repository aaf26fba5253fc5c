/*
 * Holds one shared instance of a class that has no fields.
 */
package unnamed;

public final class EmptyHolder11 {
    public static final EmptyHolder11 INSTANCE = new EmptyHolder11();
}
