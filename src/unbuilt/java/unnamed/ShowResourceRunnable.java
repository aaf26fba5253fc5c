/*
 * Calls show with a fixed id on the controller reached through the owner's coordinator and
 * container.
 */
package unnamed;

public final class ShowResourceRunnable implements Runnable {

    public HubToolbarState owner;

    @Override
    public final void run() {
        owner.coordinator.container.controller.show(2130774226);
    }
}
