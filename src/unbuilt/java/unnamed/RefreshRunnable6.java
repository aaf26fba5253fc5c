/*
 * Runnable that calls target.handleBackPressFromPredicate; target must be set before run.
 */
package unnamed;

public final class RefreshRunnable6 implements Runnable {
    public CustomTabNavigationHandler target;

    @Override
    public final void run() {
        target.handleBackPressFromPredicate();
    }
}
