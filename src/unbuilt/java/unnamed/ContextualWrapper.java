/*
 * Proto builder that passes its message to the base builder.
 */
package unnamed;

public final class ContextualWrapper extends ProtoBuilderBase implements ProtoMessageAccessor {

  public ContextualWrapper(ProtoMessageBase message) {
    super(message);
  }
}
