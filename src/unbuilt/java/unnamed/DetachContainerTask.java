/*
 * A Runnable that detaches the stored frame layout through its controller, passing null for the
 * other two arguments, and then clears the controller's current container.
 */
package unnamed;

import android.widget.FrameLayout;

public final class DetachContainerTask implements Runnable {
        public ContainerController owner;
        public FrameLayout container;

        @Override
        public final void run() {
            ContainerController owner = this.owner;
            FrameLayout container = this.container;

            owner.detach(null, null, container);
            owner.currentContainer = null;
        }
    }
