/*
 * Parses a byte array into a SettingsMessage11, using that message's default instance as the
 * parsing template.
 */
package unnamed;

public final class ProtoBytesParser implements ObjectConverter {
    @Override
    public final Object convert(Object obj) {
        // Input that is not a byte[] throws ClassCastException.
        byte[] byteArray = (byte[]) obj;
        SettingsMessage11 settingsMessage11 = SettingsMessage11.DEFAULT_INSTANCE;
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(settingsMessage11, byteArray);
        return (SettingsMessage11) message;
    }
}
