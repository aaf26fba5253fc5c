/*
 * Subclass with a shared EMPTY instance built with a null ToggleState3.
 */
package unnamed;

public final class EmptyStateHolder extends BidiTextHelper {
    public static final EmptyStateHolder EMPTY = new EmptyStateHolder(null);

    public EmptyStateHolder(ToggleState3 toggleState3) {
        super(toggleState3);
    }
}
