/*
 * Message class with a shared DEFAULT_INSTANCE and PARSER built at class load. Both the default
 * and every instance made through c get non-null empty values for field2_, items_, items2_,
 * details_ and detail_. The method c answers by the ordinal of its cib argument: 2 gives a t6m
 * over the default instance and a descriptor array, 3 a new instance, 4 a MessageBuilder6, 5 the
 * default instance and 6 the result of dib.f.
 */
package unnamed;

public final class ProtoMessageWithDefaults extends dib implements c2h {
    public static final ProtoMessageWithDefaults DEFAULT_INSTANCE;
    public static final ProtoParserFactory PARSER;

    public int bitField0_;
    public ItemList4 items_;
    public String field2_;
    public boolean visibility_;
    public boolean active_;
    public boolean enabled_;
    public boolean locked_;
    public EmptyDetails details_;
    public AnyDetail detail_;
    public DefaultEnumValue metadata_;
    public NestedSettings settings_;
    public ItemList4 items2_;

    static {
        // The parser exists before the default instance, and the default's empty values are set
        // before dib.u receives it.
        ProtoParserFactory protoParserFactory = new ProtoParserFactory((byte)1);
        PARSER = protoParserFactory;
        ProtoMessageWithDefaults protoMessageWithDefaults = new ProtoMessageWithDefaults();
        DEFAULT_INSTANCE = protoMessageWithDefaults;
        protoMessageWithDefaults.detail_ = AnyDetail.EMPTY;
        protoMessageWithDefaults.field2_ = "";
        // items_ and items2_ start as the same ProtoDefaults3.EMPTY object.
        protoMessageWithDefaults.items_ = ProtoDefaults3.EMPTY;
        protoMessageWithDefaults.items2_ = ProtoDefaults3.EMPTY;
        protoMessageWithDefaults.details_ = EmptyDetails.EMPTY;
        dib.u(ProtoMessageWithDefaults.class, protoMessageWithDefaults);
    }

    @Override
    public final Object c(cib methodToInvoke, Object object, Object object2) {
        Object obj = null;
        int ordinal = methodToInvoke.ordinal();
        ProtoMessageWithDefaults protoMessageWithDefaults = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 2:
                // EntryValidator.INSTANCE sits in the eighth slot of the descriptor array.
                obj = new t6m(protoMessageWithDefaults, "", new Object[]{"", "", "", "", "", "", "", EntryValidator.INSTANCE, "", "", "", "", ""});
                break;
            case 3:
                // These defaults repeat the static initializer's; keep both in step, or new
                // instances would start with different values than the default.
                protoMessageWithDefaults = new ProtoMessageWithDefaults();
                protoMessageWithDefaults.detail_ = AnyDetail.EMPTY;
                protoMessageWithDefaults.field2_ = "";
                protoMessageWithDefaults.items_ = ProtoDefaults3.EMPTY;
                protoMessageWithDefaults.items2_ = ProtoDefaults3.EMPTY;
                protoMessageWithDefaults.details_ = EmptyDetails.EMPTY;
                obj = protoMessageWithDefaults;
                break;
            case 4:
                obj = new MessageBuilder6(protoMessageWithDefaults);
                break;
            case 5:
                obj = protoMessageWithDefaults;
                break;
            case 6:
                obj = dib.f(ProtoMessageWithDefaults.class);
                break;
        }

        return obj;
    }
}
