/*
 * Message type with a bit field, a map value and a name. It follows dib's pattern of a static
 * default instance and a dispatch method c chosen by the ordinal of a cib. The static block starts
 * the default with an empty map and name, then registers it with dib.u.
 */
package unnamed;

public final class ValueMapMessage extends dib
    implements c2h {
    public static final ValueMapMessage DEFAULT_INSTANCE;

    public int bitField;
    public ImmutableBytesMap value;
    public String name;

    static {
        ValueMapMessage instance = new ValueMapMessage();
        DEFAULT_INSTANCE = instance;
        instance.value = ImmutableBytesMap.EMPTY;
        instance.name = "";
        dib.u(ValueMapMessage.class, instance);
    }

    @Override
    public final Object c(cib method, Object objA, Object objB) {
        return switch (method.ordinal()) {
            // Ordinal 2 returns a t6m describing the fields, including a map entry from UINT32
            // keys to ValueMessage values.
            case 2 -> new t6m(
                DEFAULT_INSTANCE,
                "",
                new Object[]{
                    "",
                    "",
                    FieldInfoFactory.newMapEntry(hov.UINT32, 0, hov.MESSAGE, ValueMessage.getDefaultInstance()),
                    ""
                }
            );
            // Ordinal 3 builds a new instance with the same starting values as the default.
            case 3 -> {
                ValueMapMessage message = new ValueMapMessage();
                message.value = ImmutableBytesMap.EMPTY;
                message.name = "";
                yield message;
            }
            case 4 -> new OnStateChangedStub(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> dib.f(ValueMapMessage.class);
            // Any other ordinal returns null.
            default -> null;
        };
    }
}
