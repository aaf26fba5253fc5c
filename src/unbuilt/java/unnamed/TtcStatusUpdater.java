/*
 * Runnable that, in any nonzero mode, asks the status chip mediator to update. In mode 0 it
 * instead clears the mediator's pending flag and, depending on the service state, either sets a
 * boolean model property to false or sets a text resource.
 */
package unnamed;

import J.N;

import org.chromium.ui.modelutil.PropertyModel;

public final class TtcStatusUpdater implements Runnable {
    public final byte mode;
    public TtcStatusChipMediator owner;

    public TtcStatusUpdater(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        TtcStatusChipMediator owner = this.owner;

        if(this.mode != 0) {
            owner.update();
        } else {
            PropertyModel propertyModel = owner.model;
            owner.updatePending = false;
            // With no service, or when the service's a() returns false, only the boolean property
            // is set, to false.
            if(owner.ttcService == null || !owner.ttcService.a()) {
                propertyModel.o(ShapeConstants.EMPTY_SHAPE_A, false);
            } else {
                // status starts at 2 and is queried natively only when the service's a field is
                // non-zero. A status of 1 selects one text resource, and any other value selects
                // the other.
                int status = 2;
                if (owner.ttcService != null && owner.ttcService.a != 0) {
                    status = N.IJ(18, owner.ttcService.a);
                }
                int textId = status == 1
                        ? 2132022826
                        : 2132022823;
                propertyModel.q(ShapeConstants.EMPTY_SHAPE_B, textId);
            }
        }
    }
}
