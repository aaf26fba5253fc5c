/*
 * Protobuf-lite message holding a revision, a timestamp, a payload list, a policy and two strings.
 * The static block and the new-instance case both start instances with empty defaults, and
 * dynamicMethod picks its result by the ordinal of MethodToInvoke.
 */
package unnamed;

public final class ProfileRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProfileRecord DEFAULT_INSTANCE;
    public int revision;
    public long timestampMillis;
    public ItemList4 payload;
    public AnyDetail policy;
    public String title;
    public String subtitle;

    static {
        // The reference fields get empty defaults instead of null, so readers of DEFAULT_INSTANCE
        // never see a null payload, policy, title or subtitle.
        ProfileRecord profileRecord = new ProfileRecord();
        profileRecord.payload = ProtoDefaults3.EMPTY_LIST;
        profileRecord.policy = AnyDetail.DEFAULT;
        profileRecord.title = "";
        profileRecord.subtitle = "";
        DEFAULT_INSTANCE = profileRecord;
        GeneratedMessageLite.registerDefaultInstance(ProfileRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object stubField, Object rawMessageInfo) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                // Repeats the static initializer so that new instances start equal to
                // DEFAULT_INSTANCE; if one is changed without the other, fresh messages and the
                // default will differ.
                ProfileRecord profileRecord = new ProfileRecord();
                profileRecord.payload = ProtoDefaults3.EMPTY_LIST;
                profileRecord.policy = AnyDetail.DEFAULT;
                profileRecord.title = "";
                profileRecord.subtitle = "";
                return profileRecord;
            case 2:
                // The field-info array has seven entries, one of which is the ProfileRecordItem
                // class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProfileRecordItem.class, "", "", ""});
            case 4:
                return new ProfileRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ProfileRecord.class);
            // Ordinals not handled above return null.
            default:
                return null;
        }
    }
}
