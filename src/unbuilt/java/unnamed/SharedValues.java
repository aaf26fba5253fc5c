package unnamed;

/**
 * Static handle created once from the shared account name cache when the class loads.
 */
public final class SharedValues {
   public static final ValueHandle defaultValue = AccountNameCache.shared.createHandle();
}
