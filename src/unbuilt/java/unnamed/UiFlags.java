/*
 * Mutable holder of three boolean UI flags and an observer, with no behavior of its own.
 */
package unnamed;

public final class UiFlags {
    public boolean isDirty;
    public boolean isLoading;
    public boolean isActive;
    public FlagObserver observer;
}
