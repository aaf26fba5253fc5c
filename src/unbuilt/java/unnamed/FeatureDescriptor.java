/*
 * Encodable feature with an active flag and name, registered under TYPE.
 */
package unnamed;

public interface FeatureDescriptor extends ByteEncodable {
  TypeDescriptor TYPE = new TypeDescriptor(183314536, FeatureDescriptor.class, new BufferDecoder3());

  boolean isActive();

  String getName();
}
