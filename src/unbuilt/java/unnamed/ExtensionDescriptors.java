/*
 * Defines a singular message extension with field number 100000004 on ProtoRoot.ROOT's message
 * type; LabelMessage's default instance serves as both its default value and its message type.
 */
package unnamed;

public abstract class ExtensionDescriptors {
  public static final GeneratedMessageLite.GeneratedExtension MESSAGE_EXTENSION;

  static {
    LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
    MESSAGE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
        ProtoRoot.ROOT,
        defaultInstance,
        defaultInstance,
        null,
        100000004,
        FieldType.MESSAGE,
        LabelMessage.class);
  }
}
