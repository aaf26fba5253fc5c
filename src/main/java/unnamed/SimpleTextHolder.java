/*
 * A TextHolder built from a string that adds nothing to its base.
 */
package unnamed;

public final class SimpleTextHolder extends TextHolder {
   public SimpleTextHolder(String text) {
      super(text);
   }
}
