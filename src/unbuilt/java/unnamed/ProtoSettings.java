/*
 * Read-only interface for a byte-encodable settings object, exposing flags, counts, descriptors
 * and providers. KEY ties the interface to ProtoSettingsSerializer under a fixed numeric id.
 */
package unnamed;

public interface ProtoSettings extends ByteEncodable {
    InterfaceKey KEY = new InterfaceKey(197633010, ProtoSettings.class, new ProtoSettingsSerializer());

    boolean isEnabled();

    boolean isVisible();

    boolean isSelected();

    boolean isRequired();

    SettingsOptions getOptions();

    boolean isDefault();

    boolean isLocked();

    SettingsLayout getLayout();

    int getCount();

    boolean hasBadge();

    OptionalDescriptor getPrimary();

    OptionalDescriptor getSecondary();

    int getSize();

    boolean isPinned();

    LazyMessageProvider getProvider();

    OptionalDescriptor getTertiary();

    ProgressProvider getProgress();

    boolean isHidden();
}
