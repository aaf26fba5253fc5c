/*
 * Builder for PartialValueMessage whose setValue keeps one Value field. f() is always called
 * before the message is read or changed.
 */
package unnamed;

public final class PartialBuilder extends MessageBuilder2 implements c2h {
  public PartialBuilder(final dib instance) {
    super(instance);
  }

  // Merges into a present non-default value, otherwise replaces it.
  public final void setValue(Value value) {
    f();
    PartialValueMessage message = (PartialValueMessage) this.V;
    Value current = message.value;
    if (current != null) {
      dib defaultInstance = Value.DEFAULT_INSTANCE;
      if (current != defaultInstance) {
        ValueBuilder builder = (ValueBuilder) defaultInstance.b(current);
        builder.i(value);
        message.value = (Value) builder.m();
      } else {
        message.value = value;
      }
    } else {
      message.value = value;
    }
    // Bit 2 records that value is set, whichever branch assigned it.
    message.bitField0 |= 2;
  }
}
