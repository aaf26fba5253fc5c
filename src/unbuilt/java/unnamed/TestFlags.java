/*
 * Declares three named flags, each built once from a name, a boolean and a flag value tagged by a
 * byte. Only AccessibilityClassName passes true and uses AccessibilityFlagValue.
 */
package unnamed;

/**
 * Named flag keys with their defaults.
 */
public abstract class TestFlags
{
    public static final TestFlag ACCESSIBILITY_CLASS_NAME;
    public static final TestFlag TEST_TAGS_AS_RESOURCE_ID;
    public static final TestFlag CREDENTIAL_REQUEST;

    /**
     * The fields are assigned in a different order from their declarations. None of them refers to
     * another, so the order has no effect.
     */
    static
    {
        TEST_TAGS_AS_RESOURCE_ID = new TestFlag(
                "TestTagsAsResourceId",
                false, new FlagValue((byte) 0));
        ACCESSIBILITY_CLASS_NAME = new TestFlag(
                "AccessibilityClassName",
                true, new AccessibilityFlagValue((byte) 6));
        CREDENTIAL_REQUEST = new TestFlag(
                "CredentialRequest",
                false, new FlagValue((byte) 1));
    }
}
