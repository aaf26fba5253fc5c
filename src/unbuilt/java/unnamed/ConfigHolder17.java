/*
 * Holds one mutable ReadAloudController reference and has no behavior of its own.
 */
package unnamed;

public final class ConfigHolder17 {
    public ReadAloudController delegate;
}
