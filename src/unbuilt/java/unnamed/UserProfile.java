/*
 * Protocol-buffer lite message with one string field, email. The static block builds and registers
 * the shared default instance, and dynamicMethod then serves the runtime's requests by ordinal.
 */
package unnamed;

public final class UserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UserProfile defaultInstance;
    public int bitField;
    public String email;

    static {
        UserProfile userProfile = new UserProfile();
        userProfile.email = "";
        defaultInstance = userProfile;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 2 gives the message info, 3 a new instance, 4 a builder on the default, 5 the
        // default itself and 6 the parser; any other ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                UserProfile userProfile = new UserProfile();
                userProfile.email = "";
                return userProfile;
            case 4:
                return new MessageBuilder6(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.parserFor(UserProfile.class);
            default:
                return null;
        }
    }

    public final String getEmail() {
        return this.email;
    }
}
