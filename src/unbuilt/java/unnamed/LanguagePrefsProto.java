/*
 * Answers the message framework's requests through c, chosen by operation ordinal, backed by one
 * shared default instance built and registered in the static block.
 */
package unnamed;

/** Lite proto message holding a list of {@link ProtoRecord} entries. */
public final class LanguagePrefsProto extends dib implements c2h {
    public static final LanguagePrefsProto defaultInstance;

    public q2e emptyFieldSet;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            // Ordinal 2 describes the message layout from the default instance plus an object
            // array naming ProtoRecord as the element class.
            case 2:
                return new t6m(defaultInstance,
                        "",
                        new Object[] { "", ProtoRecord.class });
            case 3:
                // New instances get the same shared hxl.Y field set as the default.
                LanguagePrefsProto proto = new LanguagePrefsProto();
                proto.emptyFieldSet = hxl.Y;
                return proto;
            case 4:
                return new xhb(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(LanguagePrefsProto.class);
        }
        // Ordinals without a case, such as 0, 1 or anything above 6, return null.
        return null;
    }

    static {
        // defaultInstance is assigned before dib.u registers it, so the registered instance is
        // never null.
        LanguagePrefsProto proto = new LanguagePrefsProto();
        proto.emptyFieldSet = hxl.Y;
        defaultInstance = proto;
        dib.u(LanguagePrefsProto.class, defaultInstance);
    }
}
