/*
 * Defines three shared FlagKey constants. Each has a name, a boolean argument and a merger whose
 * kind byte is set when it is built.
 */
package unnamed;

public abstract class SemanticsFlagKeys {
    public static final FlagKey TEST_TAGS_AS_RESOURCE_ID;
    public static final FlagKey ACCESSIBILITY_CLASS_NAME;
    public static final FlagKey CREDENTIAL_REQUEST;

    static {
        FlagKey flagKey = new FlagKey("TestTagsAsResourceId", false, new NullableBooleanMerger((byte) 0));
        TEST_TAGS_AS_RESOURCE_ID = flagKey;
        // Only this key passes true as the second argument and uses a SemanticsMerger.
        ACCESSIBILITY_CLASS_NAME = new FlagKey("AccessibilityClassName", true, new SemanticsMerger((byte) 6));
        CREDENTIAL_REQUEST = new FlagKey("CredentialRequest", false, new NullableBooleanMerger((byte) 1));
    }
}
