/*
 * Plain holder for four SettingsStore2 references and one CombinedItemList, all kept in public
 * mutable fields.
 */
package unnamed;

public final class NavigationState {
    public SettingsStore2 primary;
    public CombinedItemList meta;
    public SettingsStore2 secondary;
    public SettingsStore2 tertiary;
    public SettingsStore2 quaternary;
}
