/*
 * Mutable holder for one ContentBinding reference, with no behavior.
 */
package unnamed;

public final class ConfigHolder8 {

    public ContentBinding handle;
}
