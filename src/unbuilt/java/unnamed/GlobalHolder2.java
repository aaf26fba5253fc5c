/*
 * Static slot holding one shared PasswordExportController, null until some code assigns it.
 */
package unnamed;

public abstract class GlobalHolder2 {
    public static PasswordExportController instance;
}
