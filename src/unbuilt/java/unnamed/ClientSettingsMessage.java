/*
 * Extendable protobuf-lite message. Its static block builds a default instance, registers it with
 * dib.u, and derives PARSER with dib.m from SyncStateMessage2's default instance. Every
 * per-operation request goes through c, which is keyed by the ordinal of a cib value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ClientSettingsMessage extends GeneratedMessageLite$ExtendableMessage {
    public static final ClientSettingsMessage DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int flags;
    public SettingsDetails details;
    public SettingsProto8 options;
    public String name;
    public boolean enabled;
    public byte initialized;

    static {
        ClientSettingsMessage instance = new ClientSettingsMessage();
        instance.Y = wea.d;
        // initialized starts at 2. Ordinal 1 later overwrites it with 0 or 1, and ordinal 0 reads
        // it back.
        instance.initialized = 2;
        instance.name = "";
        DEFAULT_INSTANCE = instance;
        dib.u(ClientSettingsMessage.class, instance);
        PARSER = dib.m(SyncStateMessage2.DEFAULT_INSTANCE,
                instance, instance, null, 276276193, hov.MESSAGE,
                ClientSettingsMessage.class);
    }

    @Override
    public final Object c(cib m, Object arg1, Object arg2) {
        int ordinal = m.ordinal();
        ClientSettingsMessage o = DEFAULT_INSTANCE;

        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // A non-null arg1 stores 1 and a null arg1 stores 0.
                this.initialized = (byte) (arg1 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                return new t6m(o,
                        "",
                        new Object[]{"", "", "", "", ""});
            case 3:
                // This must set the same fields as the static block, so that new instances match
                // the default.
                ClientSettingsMessage instance = new ClientSettingsMessage();
                instance.Y = wea.d;
                instance.initialized = 2;
                instance.name = "";
                return instance;

            case 4:
                return new ExtendableProtoBuilder(o);

            case 5:
                // Ordinal 5 returns the shared default instance; any unlisted ordinal falls
                // through to null.
                return o;

            case 6:
                return dib.f(ClientSettingsMessage.class);
            default:
        }
        return null;
    }
}
