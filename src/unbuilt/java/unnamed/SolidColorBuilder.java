/*
 * Lays out a solid colour as an image stretched with FIT_XY over its bounds. createSolidColor
 * builds props with alpha preset and a required color prop. buildLayout turns alpha into the
 * colour of the drawable.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import java.util.BitSet;

public final class SolidColorBuilder extends ComponentBase {

    @PropField(resType = FieldResourceType.NONE)
    @CompareType(type = 0)
    public float alpha;

    public static SolidColorProps createSolidColor(BuildContext context) {
        SolidColorBuilder component = new SolidColorBuilder("SolidColor");
        // -1 marks alpha as unset, which buildLayout turns into colour 0.
        component.alpha = -1.0f;
        SolidColorProps props = new SolidColorProps(context, component);
        props.requiredProps = new String[]{"color"};
        BitSet bitSet = props.propsSet = new BitSet(1);
        props.component = component;
        bitSet.clear();
        return props;
    }

    @Override
    public final ComponentNode buildLayout(BuildContext context) {
        float alpha = this.alpha;
        // A negative alpha gives colour 0. Otherwise alpha is capped at 1, scaled to 0 to 255 and
        // applied with ColorMath.withAlpha to 0; for example, 0.5 becomes 127.
        int color = alpha >= 0.0f ? ColorMath.withAlpha(0, (int) (Math.min(1.0f, alpha) * 255.0f)) : 0;
        ImageComponent image = new ImageComponent("Image");
        ImageProps props = new ImageProps(context, image);
        String[] requiredProps = props.requiredProps = new String[]{"drawable"};
        BitSet bitSet = new BitSet(1);
        props.propsSet = bitSet;
        props.component = image;
        bitSet.clear();
        image.scaleType = ImageView.ScaleType.FIT_XY;
        image.drawable = new ColorDrawable(color);
        // The drawable prop is marked as set before the check, so the required-prop check passes.
        bitSet.set(0);
        PropChecks.checkRequired(1, bitSet, requiredProps);
        return image;
    }

    public SolidColorBuilder(String name) {
        super(name);
    }
}
