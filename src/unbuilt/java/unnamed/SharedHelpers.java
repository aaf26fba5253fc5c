/*
 * Holds shared singleton instances of a context and of start, end and fallback strategies.
 */
package unnamed;

public abstract class SharedHelpers {
   public static final SharedContext CONTEXT = new SharedContext();
   public static final StartStrategy START = new StartStrategy();
   public static final EndStrategy END = new EndStrategy();
   public static final FallbackStrategy FALLBACK = new FallbackStrategy();
}
