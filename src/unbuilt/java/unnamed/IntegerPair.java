package unnamed;

/**
 * Holds two boxed Integer values, either of which may be null, and has no methods.
 */
public final class IntegerPair implements DialogModel {
   public Integer first;
   public Integer second;
}
