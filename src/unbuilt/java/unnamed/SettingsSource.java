/*
 * Adds a label, a priority and an active flag to an extension set.
 */
package unnamed;

public interface SettingsSource extends ExtensionSet {
    String getLabel();

    int getPriority();

    boolean isActive();
}
