/*
 * Holds one static GlobalState reference that any code can read or replace.
 */
package unnamed;

public abstract class GlobalHolder {
    public static GlobalState instance;
}
