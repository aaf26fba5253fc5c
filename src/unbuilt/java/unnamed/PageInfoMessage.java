/*
 * Protocol-buffer-style message with string, flag, count and nested fields, whose generic
 * operations are dispatched through handleMethod by ProtoMethod ordinal. New instances and the
 * static default get the same defaults: empty strings, ProtoDefaults3.EMPTY for color and
 * AnyDetail.EMPTY for the three detail fields. The static block registers the default with the
 * base class.
 */
package unnamed;

public final class PageInfoMessage extends ProtoMessageBase implements ProtoMessageContract {
    public static final PageInfoMessage defaultInstance;
    public int bitField0;
    public int count;
    public boolean enabled;
    public boolean visible;
    public String title;
    public String subtitle;
    public String url;
    public String summary;
    public String iconUrl;
    public String label;
    public String description;
    public ItemList4 color;
    public String tag;
    public LongIntMessage status;
    public AnyDetail payload;
    public AnyDetail extras;
    public AnyDetail metadata;

    @Override // unnamed.ProtoMessageBase
    public final Object handleMethod(ProtoMethod method, Object o1, Object o2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                // Ordinals 0 and 1 return null and keep no initialization state in this message.
                return null;
            case 1:
                return null;
            case 2:
                // Ninth-after-first entry is a class reference, PageInfoEntry; the other schema
                // entries are strings.
                Object[] objects = {"", "", "", "", "", "", "", "", "", PageInfoEntry.class, "", "", "", "", "", "", "", ""};
                return new ProtoSchemaInfo(defaultInstance, "", objects);
            case 3:
                // Fields not set here keep Java defaults: count 0, enabled and visible false,
                // status null.
                PageInfoMessage message = new PageInfoMessage();
                message.title = "";
                message.subtitle = "";
                message.url = "";
                message.summary = "";
                message.iconUrl = "";
                message.label = "";
                message.description = "";
                message.color = ProtoDefaults3.EMPTY;
                // One shared AnyDetail.EMPTY value serves extras, payload and metadata.
                AnyDetail emptyValue = AnyDetail.EMPTY;
                message.extras = emptyValue;
                message.tag = "";
                message.payload = emptyValue;
                message.metadata = emptyValue;
                return message;
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessageBase.parserFor(PageInfoMessage.class);
            default:
                return null;
        }
    }

    static {
        PageInfoMessage instance = new PageInfoMessage();
        // The field is published before its defaults are filled in, all inside class
        // initialization.
        defaultInstance = instance;
        instance.title = "";
        instance.subtitle = "";
        instance.url = "";
        instance.summary = "";
        instance.iconUrl = "";
        instance.label = "";
        instance.description = "";
        instance.color = ProtoDefaults3.EMPTY;
        AnyDetail emptyValue = AnyDetail.EMPTY;
        instance.extras = emptyValue;
        instance.tag = "";
        instance.payload = emptyValue;
        instance.metadata = emptyValue;
        // Registration happens only after every default has been set.
        ProtoMessageBase.registerDefault(PageInfoMessage.class, instance);
    }
}
