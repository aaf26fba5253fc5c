/*
 * On every scale event, invalidates the owner's ScaleHandler and then sets its size controller's
 * scale to the amount held here.
 */
package unnamed;

public final class ScaleUpdateListener implements ScaleListener {
    public ScaleOwner owner;
    public float amount;

    @Override
    public final void onScale(ConnectionRequest request) {
        ScaleOwner owner = this.owner;
        float value = this.amount;
        ScaleHandler handler = owner.handler;
        handler.invalidate();
        handler.sizeController.setScale(value);
    }
}
