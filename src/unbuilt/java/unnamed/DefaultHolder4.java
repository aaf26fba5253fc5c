package unnamed;

/**
 * Exposes one shared LiteTextMessage instance, built when the class loads.
 */
public abstract class DefaultHolder4 {
   public static final LiteTextMessage DEFAULT = new LiteTextMessage();
}
