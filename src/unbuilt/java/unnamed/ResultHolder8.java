/*
 * Mutable holder with a single public ButtonGroupHolder field and no behavior of its own.
 */
package unnamed;

public final class ResultHolder8 {
    public ButtonGroupHolder delegate;
}
