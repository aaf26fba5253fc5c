/*
 * Function that casts its argument to ProtoMessage and returns its serialized bytes.
 */
package unnamed;

public final class ProtoToBytesFunction
    implements EventChannel2 {

  @Override
  public Object apply(Object proto) {
    return ((ProtoMessage) proto).toByteArray();
  }
}
