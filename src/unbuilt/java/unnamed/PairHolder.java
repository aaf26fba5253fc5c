/*
 * Mutable pair of an accessibility node context and a secondary channel.
 */
package unnamed;

public final class PairHolder {
    public AccessibilityNodeContext primary;
    public SecondaryChannel secondary;
}
