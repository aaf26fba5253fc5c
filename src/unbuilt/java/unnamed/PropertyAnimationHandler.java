/*
 * Writes each animated value to one edge of the target component. The mode byte fixed at
 * construction decides how the value is written.
 */
package unnamed;

public final class PropertyAnimationHandler implements ValueUpdateListener {
    public final byte mode;
    public ComponentBuilderImpl target;

    public PropertyAnimationHandler(byte type) {
        this.mode = type;
    }

    @Override
    public final void onUpdate(Edge edge, ValueState valueState) {
        ComponentBuilder4 component = this.target;
        // A nonzero mode converts the value to pixels through the component's resources and stores
        // it as a tag value; mode 0 passes the raw value to setDimensionPixels.
        if (mode != 0) {
            float val = valueState.getValue();
            component.setTagValue(edge, component.resources.toPixels(val));
        } else {
            component.setDimensionPixels(edge, valueState.getValue());
        }
    }
}
