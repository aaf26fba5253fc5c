/*
 * Holds a shared DefaultMessage constructed with a null argument, for use as the empty-key
 * default.
 */
package unnamed;

public abstract class EmptyKeyDefaults {
   public static final DefaultMessage emptyKey = new DefaultMessage(null);
}
