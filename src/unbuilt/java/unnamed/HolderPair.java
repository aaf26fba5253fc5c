/*
 * Holds one secondary and one primary entry, with no behavior.
 */
package unnamed;

public final class HolderPair {
    public SecondaryEntry secondary;
    public PrimaryEntry primary;

}
