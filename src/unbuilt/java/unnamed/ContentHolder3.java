/*
 * Carries one public, mutable reference to a UiController named delegate.
 */
package unnamed;

public final class ContentHolder3 {
    public UiController delegate;
}
