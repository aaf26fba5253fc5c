/*
 * Holds one static singular extension descriptor on ProtoRoot: field number 100000005, type
 * MESSAGE, with ConfigMessage5 values.
 */
package unnamed;

public abstract class ExtensionDescriptors2 {
    public static final Descriptor descriptor = ProtoLiteMessage.newSingularExtension(ProtoRoot.DEFAULT_INSTANCE, ConfigMessage5.DEFAULT_INSTANCE, ConfigMessage5.DEFAULT_INSTANCE, null, 100000005, ProtoFieldType.MESSAGE, ConfigMessage5.class);
}
