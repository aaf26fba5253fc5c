/*
 * Holds one mutable AnimatedPresenter reference and has no behaviour of its own.
 */
package unnamed;

public final class PresenterHolder {
    public AnimatedPresenter presenter;
}
