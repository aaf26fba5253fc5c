/*
 * State channel that holds transform values, visibility flags and render data, and creates
 * ShaderRenderer and ShaderStateData objects for its host.
 */
package unnamed;

public final class ShaderRenderState extends SecondaryChannel {
    public StyleSpec2 renderData;
    public boolean[] visibilityFlags;
    public int[] transformValues;

    @Override
    public final void copyState(int[] iArr, int[] iArr2, float[] fArr) {
        // A fresh 4-element array is made on each call, so references to the earlier array keep
        // their old values; iArr needs at least 4 entries.
        this.transformValues = new int[4];
        System.arraycopy(iArr, 0, this.transformValues, 0, 4);
        // Copies as many entries as the inherited arrays hold; shorter source arrays throw
        // IndexOutOfBoundsException.
        System.arraycopy(iArr2, 0, intValues, 0, intValues.length);
        System.arraycopy(fArr, 0, floatValues, 0, floatValues.length);
    }

    @Override
    public final AccessibilityNodeContext createRenderer(NodeConfig config, YogaStyleSetter styleSetter, AccessibilityNodeContext context) {
        return new ShaderRenderer(config, getHost(), this, styleSetter, context);
    }

    @Override
    public final ComponentState createState(YogaStyleSetter styleSetter) {
        return new ShaderStateData(styleSetter);
    }

    @Override
    public final ComponentState attachState(YogaStyleSetter yogaStyle) {
        // The parent's state must be a ShaderStateData, and its three fields are taken by
        // reference.
        ShaderStateData state = (ShaderStateData) super.attachState(yogaStyle);
        transformValues = state.transformValues;
        renderData = state.renderData;
        visibilityFlags = state.visibilityFlags;
        return state;
    }

    public ShaderRenderState(ComponentContext2 context) {
        super(context);
    }
}
