/*
 * Mutable holder exposing a single PasswordSheetState through its public delegate field.
 */
package unnamed;

public final class CacheHolder2 {
    public PasswordSheetState delegate;
}
