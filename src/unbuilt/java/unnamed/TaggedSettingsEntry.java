/*
 * Typed item that passes its title, descriptor and close-on-select flag to its base.
 */
package unnamed;

public final class TaggedSettingsEntry extends AbstractTypedItem {
    public TaggedSettingsEntry(String title, EntryDescriptor descriptor, boolean closeOnSelect) {
        super(title, descriptor, closeOnSelect);
    }
}
