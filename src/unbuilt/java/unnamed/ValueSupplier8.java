/*
 * Polls the channel once and turns a ChannelFailure into null; any other value is cast to
 * MouseWheelScrollDelta.
 */
package unnamed;

public final class ValueSupplier8 implements BrushInput {
    public ResultChannel channel;

    @Override
    public final Object invoke() {
        Object value = this.channel.poll();
        if (value instanceof ChannelFailure) {
            value = null;
        }
        return (MouseWheelScrollDelta) value;
    }
}
