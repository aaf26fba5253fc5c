/*
 * Mutable holder pairing left and right targets and sources with an enabled flag.
 */
package unnamed;

public final class PairHolder2 {
    public Anchor leftTarget;
    public Anchor rightTarget;
    public Endpoint leftSource;
    public Endpoint rightSource;
    public boolean enabled;
}
