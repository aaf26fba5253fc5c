/*
 * Runnable whose type byte picks one action on its ScrollController target, which must be assigned
 * before run.
 */
package unnamed;

public final class DeferredTask4 implements Runnable {
    public ScrollController target;
    public final byte type;

    public DeferredTask4(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        boolean active = false;

        // Type 0 clears the owner's pendingLayout, 1 updates the indicator, and any other value
        // calls refresh.
        switch (this.type) {
            case 0:
                ScrollController controller = this.target;
                controller.owner.pendingLayout = false;
                break;
            case 1:
                controller = this.target;
                ScrollIndicator indicator = controller.indicator;
                if (indicator != null) {
                    AutoScrollHost host = controller.autoScrollHost;
                    // The indicator is set active only when an auto-scroll host exists and its
                    // scrollState is 2; otherwise it is set inactive. Nothing happens when there
                    // is no indicator.
                    active = host != null && host.scrollState == 2;

                    indicator.setActive(active);
                }
                break;
            default:
                controller = this.target;
                controller.refresh();
                break;
        }

    }
}
