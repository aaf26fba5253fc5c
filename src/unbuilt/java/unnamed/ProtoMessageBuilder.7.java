/*
 * Adds no members; its constructor passes the default instance to xhb.
 */
package unnamed;

public final class ProtoMessageBuilder extends xhb implements c2h {
   public ProtoMessageBuilder(dib defaultInstance) {
      super(defaultInstance);
   }
}
