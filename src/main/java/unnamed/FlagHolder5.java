/*
 * Mutable holder for one public boolean flag, false until set.
 */
package unnamed;

public final class FlagHolder5 {
    public boolean enabled;
}
