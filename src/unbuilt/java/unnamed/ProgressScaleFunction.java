/*
 * Graphics-layer block that scales a layer horizontally while the main-axis position falls short
 * of the content length, then returns the unit value. The shortfall is the content length minus
 * the position, or 0 when the position is not short. Mode 0 scales by (shortfall + size) / size
 * and any other mode by the inverse, where size is the float in the low 32 bits of size. Both
 * modes set transform origin (0.5, 0.0).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressScaleFunction implements Function1 {
    public final byte mode;
    public Easing owner;

    public ProgressScaleFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        float scaleX;
        UnitValue unitValue = UnitValue.INSTANCE;
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) object;
        float mainAxis;
        // mode is fixed at construction; zero selects the branch that scales by the ratio itself,
        // any other value its inverse.
        if (mode != 0) {
            FlingScaleInfo fling = owner.flingInfo;
            mainAxis = fling.positionState.getMainAxisPosition();
            float contentLength = fling.getContent().getLength();
            // Example: content length 500, position 400 and a low-half size of 200 give a
            // shortfall of 100, so mode 0 scales by 300/200 = 1.5 and the other mode by 1/1.5,
            // about 0.667.
            float overshootAmount = mainAxis < contentLength ? contentLength - mainAxis : 0.0f;
            float width = Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L));
            float scaleX2;
            // With a shortfall and a size of 0, mode 0 would compute an infinite scale and this
            // branch a scale of 0.
            if (overshootAmount > 0.0f) {
                scaleX2 = 1.0f / ((overshootAmount + width) / Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L)));
            } else {
                scaleX2 = 1.0f;
            }
            graphicsLayerState.setScaleX(scaleX2);
            graphicsLayerState.setTransformOrigin(OffsetFactory.create(0.5f, 0.0f));
        } else {
            FlingScaleInfo fling = owner.flingInfo;
            mainAxis = fling.positionState.getMainAxisPosition();
            float contentLength = fling.getContent().getLength();
            float overshootAmount = mainAxis < contentLength ? contentLength - mainAxis : 0.0f;
            float width = Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L));
            scaleX = 1.0f;
            if (overshootAmount > 0.0f) {
                float scaleX2 = (overshootAmount + width) / Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L));
                scaleX = scaleX2;
            }
            graphicsLayerState.setScaleX(scaleX);
            graphicsLayerState.setTransformOrigin(OffsetFactory.create(0.5f, 0.0f));
        }
        return unitValue;
    }
}
