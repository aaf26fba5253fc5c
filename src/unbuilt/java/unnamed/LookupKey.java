/*
 * Message adapter keyed by an index, a value class and a parser, adding nothing to the base
 * constructor.
 */
package unnamed;

public final class LookupKey extends MessageAdapterBase {
   public LookupKey(int index, Class type, ValueParser parser) {
      super(index, type, parser);
   }
}
