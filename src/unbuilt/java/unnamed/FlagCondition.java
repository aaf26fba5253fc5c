/*
 * Reports whether host has beyond-bounds items for value.U, cast to LayoutRequest, under the
 * stored mode.
 */
package unnamed;

public final class FlagCondition implements ConditionCheck {
    public byte mode;
    public LazyListMeasurePolicy host;
    public StateHolder4 value;

    @Override
    public final boolean a() {
        return host.hasBeyondBoundsItems((LayoutRequest) value.U, mode);
    }
}
