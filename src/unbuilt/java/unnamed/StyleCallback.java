/*
 * Declares nothing of its own, so implementers carry only the ByteEncodable contract.
 */
package unnamed;

public interface StyleCallback extends ByteEncodable {

}
