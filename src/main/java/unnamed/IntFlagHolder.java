/*
 * Mutable holder pairing a nullable boxed integer with a boolean flag.
 */
package unnamed;

public final class IntFlagHolder {
    public Integer value;
    public boolean flag;
}
