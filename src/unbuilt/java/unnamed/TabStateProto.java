/*
 * Message type with name, count, timestamp and status fields. The static block builds
 * DEFAULT_INSTANCE with name set to an empty string and passes it with the class to dib.u.
 */
package unnamed;

public final class TabStateProto
extends dib
implements c2h {
    public static final TabStateProto DEFAULT_INSTANCE;
    public String name;
    public int count;
    public long timestamp;
    public int status;

    static {
        TabStateProto tabStateProto;
        DEFAULT_INSTANCE = tabStateProto = new TabStateProto();
        tabStateProto.name = "";
        dib.u(TabStateProto.class, tabStateProto);
    }

    /**
     * Dispatches on the ordinal of cib. Ordinal 2 gives a t6m over DEFAULT_INSTANCE with four
     * strings and ValueVerifiers.FIELD_VERIFIER, and 3 a new instance with name set as in the
     * static block. Ordinal 4 gives a DibBackedImpl over the default, 5 the default itself and 6
     * dib.f for this class. Anything else gives null.
     */
    @Override
    public final Object c(cib method, Object input, Object extra) {
        Object stableErasing;
        switch (method.ordinal()) {
            default: {
                stableErasing = null;
                break;
            }
            case 6: {
                stableErasing = dib.f(TabStateProto.class);
                break;
            }
            case 5: {
                stableErasing = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                stableErasing = new DibBackedImpl(DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                TabStateProto tabStateProto = new TabStateProto();
                tabStateProto.name = "";
                stableErasing = tabStateProto;
                break;
            }
            case 2: {
                t6m rawMessageInfo = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ValueVerifiers.FIELD_VERIFIER});
                stableErasing = rawMessageInfo;
                break;
            }
        }
        return stableErasing;
    }

}
