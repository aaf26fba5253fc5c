/*
 * Applies one animated value to a target's style, and the byte given at construction picks which
 * of three properties receives it. The value type, passed through ModeConverter.convert, picks the
 * route. Results 0 and 1 hand the animator's converted value to one of its setters. Result 2
 * scales the value by 100 and writes it into a FloatProperty on the target's style. The animator
 * field must be set before apply runs, since every branch reads it.
 */
package unnamed;

public final class AnimationPropertyUpdater implements PropertyApplier {
  public final byte type;
  public AnimatorState animator;

  public AnimationPropertyUpdater(byte type) {
    this.type = type;
  }

  @Override
  public final void apply(UpdateContext context, AnimationValue animationValue) {
    // Types 0 and 1 each have their own setter and style field; any other byte, not only 2, falls
    // to the default branch.
    switch (type) {
      case 0:
        switch (ModeConverter.convert(animationValue.getValueType())) {
          case 0:
          case 1:
            animator.setDefaultProperty(context, animator.converter.convert(animationValue.getValue()));
            break;
          case 2:
            // A value of 0.35 becomes 35.0 before it is stored.
            float percentage = animationValue.getValue() * 100f;
            LayoutAttr layoutAttr = animator.target.getStyleHolder().getStyle();
            // The dirty bit is set before the write, and the FloatProperty is created on first use
            // so later calls reuse the same instance.
            layoutAttr.dirtyFlags |= 0x4000000;
            FloatProperty floatProperty = layoutAttr.background;
            if (floatProperty == null) {
              floatProperty = layoutAttr.background = new FloatProperty();
            }
            floatProperty.setValue(context, percentage);
            break;
        }
        break;
      case 1:
        switch (ModeConverter.convert(animationValue.getValueType())) {
          case 0:
          case 1:
            animator.setSecondaryProperty(context, animator.converter.convert(animationValue.getValue()));
            break;
          case 2:
            float percentage = animationValue.getValue() * 100f;
            LayoutAttr layoutAttr = animator.target.getStyleHolder().getStyle();
            layoutAttr.dirtyFlags |= 0x400000;
            FloatProperty floatProperty = layoutAttr.alignItems;
            if (floatProperty == null) {
              floatProperty = layoutAttr.alignItems = new FloatProperty();
            }
            floatProperty.setValue(context, percentage);
            break;
        }
        break;
      default:
        switch (ModeConverter.convert(animationValue.getValueType())) {
          case 0:
          case 1:
            animator.setTertiaryProperty(context, animator.converter.convert(animationValue.getValue()));
            break;
          case 2:
            float percentage = animationValue.getValue() * 100f;
            animator.target.getStyleHolder().setValue(context, percentage);
            break;
        }
        break;
    }
  }
}
