/*
 * Settings record that can be encoded to bytes, read through accessors for flags, sizes, an
 * indexed entry, a summary, details and optional descriptors.
 */
package unnamed;

public interface ProfileSettings extends ByteEncodable {
   /**
    * As an interface field this is implicitly public static final; it is built once and ties the
    * interface to its numeric id and a ProfileSettingsCreator.
    */
   InterfaceDescriptor descriptor = new InterfaceDescriptor(158796298, ProfileSettings.class, new ProfileSettingsCreator());

   boolean isEnabled();

   boolean isVisible();

   int getWidth();

   int getHeight();

   LazyMessageAccessor getMessageAccessor();

   boolean isLocked();

   SettingsSummary getSummary();

   boolean isDefault();

   SettingsEntry getEntry(int index);

   boolean isPrimary();

   boolean isActive();

   SettingsDetails getDetails();

   boolean isHidden();

   boolean isReadOnly();

   int getDensity();

   boolean isSelected();

   int getOrientation();

   boolean isExpanded();

   OptionalDescriptor getPrimaryDescriptor();

   OptionalDescriptor getSecondaryDescriptor();

   int getIndex();

   LazyMessageProvider getMessageProvider();

   OptionalDescriptor getDescriptor();

   int getType();

   boolean isSynced();

   boolean isPinned();
}
