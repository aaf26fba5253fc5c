/*
 * Message class with flags, a description, metadata, an item list and a timestamp; its static
 * block creates the default instance and registers it with the base class. dynamicMethod picks its
 * answer by the operation's ordinal. Ordinal 2 gives schema info over the default instance, 3 a
 * new empty message, 4 a ListItemAdapterBase, 5 the default instance itself, 6 a parser, and any
 * other ordinal null.
 */
package unnamed;

public final class PeopleStackProtoMessage extends MediaPickerBrowserLauncher6 implements PhenotypeFlags {
    public static final PeopleStackProtoMessage DEFAULT_INSTANCE;
    public int flags;
    public String description_ = "";
    public StackMetadata metadata_ = StackMetadata.DEFAULT_INSTANCE;
    public ItemList4 items = ItemArrayList.EMPTY;
    public long timestamp_;

    static {
        PeopleStackProtoMessage peopleStackProtoMessage = new PeopleStackProtoMessage();
        DEFAULT_INSTANCE = peopleStackProtoMessage;
        MediaPickerBrowserLauncher6.registerDefaultInstance(PeopleStackProtoMessage.class, peopleStackProtoMessage);
    }

    @Override
    public final Object dynamicMethod(ProtoOperation operation, Object obj, Object obj2) {
        PeopleStackProtoMessage peopleStackProtoMessage = DEFAULT_INSTANCE;
        int ordinal = operation.ordinal();
        if (ordinal == 2) {
            return new MessageSchemaInfo(peopleStackProtoMessage, "", new Object[]{"", "", "", Item1.class, "", ""});
        }
        if (ordinal == 3) {
            return new PeopleStackProtoMessage();
        }
        if (ordinal == 4) {
            return new ListItemAdapterBase(peopleStackProtoMessage);
        }
        if (ordinal != 5) {
            return ordinal != 6 ? null : parserFor(PeopleStackProtoMessage.class);
        }
        return peopleStackProtoMessage;
    }
}
