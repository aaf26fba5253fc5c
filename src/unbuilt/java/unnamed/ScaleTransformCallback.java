/*
 * Turns a packed pair of floats into a scale on the calculator. The argument's timeoutMillis value
 * is passed with a sign of 1 or -1 through TimeValue.times. One 32-bit half of the result is then
 * read as a float and run through the scale provider before being stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleTransformCallback implements Function1 {
    public TextScaleHost owner;
    public ScaleCalculator state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextScaleHost textScaleHost = this.owner;
        ScaleCalculator scaleCalculator = this.state;
        bse layoutDirection = NodeOwnerLookup.requireLayoutNode(textScaleHost).layoutDirection;
        long delta = ((TimeoutState) obj).timeoutMillis;
        // Mirrors the delta for right-to-left layouts when the orientation is 2.
        float direction = (layoutDirection == bse.Rtl && textScaleHost.orientation == 2) ? -1.0f : 1.0f;
        long scaled = TimeValue.times(delta, direction);
        long lowBits = scaled & 4294967295L;
        int orientation = textScaleHost.orientation;
        // Orientation 1 reads the low half and any other orientation the high half; for example
        // packed 0x3F80000040000000 gives 2.0f for orientation 1 and 1.0f otherwise.
        float intBitsToFloat = Float.intBitsToFloat((int) (orientation == 1 ? lowBits : scaled >> 32));
        ScaleCalculator.setScale(scaleCalculator, textScaleHost.scaleProvider.computeScale(intBitsToFloat));
        return UnitValue.INSTANCE;
    }
}
