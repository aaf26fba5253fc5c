/*
 * Generated lite message type with one shared defaultInstance; c answers requests by
 * MethodToInvoke ordinal. The static block builds that default once, gives its object-valued
 * fields non-null defaults, and passes it with the class to GeneratedMessageLite.u.
 */
package unnamed;

public final class ProfileMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileMessage2 defaultInstance;
    // Field names are referenced by the message info.
    public int Y;
    public EmptyDetails Z;
    public boolean a0;
    public String b0;
    public ProtoList c0;
    public String d0;
    public ProtoList e0;
    public String f0;
    public String g0;
    public String h0;
    public int i0;
    public int j0;
    public boolean k0;
    public String l0;
    public String m0;
    public int n0;
    public int o0;

    static {
        ProfileMessage2 instance = new ProfileMessage2();
        instance.Z = EmptyDetails.EMPTY;
        instance.b0 = "";
        instance.c0 = ProtoDefaults3.EMPTY;
        instance.d0 = "";
        instance.e0 = ProtoDefaults3.EMPTY;
        instance.f0 = "";
        instance.g0 = "";
        instance.h0 = "";
        instance.l0 = "";
        instance.m0 = "";
        defaultInstance = instance;
        GeneratedMessageLite.u(ProfileMessage2.class, defaultInstance);
    }

    @Override
    public final Object c(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 2 to 6 are handled; any other ordinal, including 0 and 1, returns null.
        switch (method.ordinal()) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", MessageDispatcher6.class, "", "",
                        MessageDispatcher6.class, "", "", "", "", "", "", "", "", "", ""});
            case 3:
                // A new instance gets the same non-null defaults as defaultInstance, so no string
                // or list field starts out null.
                ProfileMessage2 created = new ProfileMessage2();
                created.Z = EmptyDetails.EMPTY;
                created.b0 = "";
                created.c0 = ProtoDefaults3.EMPTY;
                created.d0 = "";
                created.e0 = ProtoDefaults3.EMPTY;
                created.f0 = "";
                created.g0 = "";
                created.h0 = "";
                created.l0 = "";
                created.m0 = "";
                return created;
            case 4:
                // The builder starts from defaultInstance, not from this message.
                return new ProtoBuilder8(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f(ProfileMessage2.class);
            default:
                return null;
        }
    }
}
