/*
 * toString appends the node's mode name and the node's own text to Object's default class-and-hash
 * string.
 */
package unnamed;

public final class NamedNodeWrapper {
   public ParseNode nodeTemplate;

   @Override
   public final String toString() {
      String base = super.toString();
      ParseNode node = this.nodeTemplate;
      return base + " " + ModeNames.name(node.getMode()) + " " + node;
   }
}
