/*
 * One static GservicesCache slot shared by all callers; it stays null until some code assigns it.
 */
package unnamed;

public abstract class GlobalRegistry {
    public static GservicesCache sharedInstance;
}
