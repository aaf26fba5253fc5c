/*
 * Declares the static property keys of a player view model (transforms, size limits, size,
 * padding, state flags and timing) and gathers them into one array. resetWithSize writes defaults
 * for a subset of them: unit scales and alpha, zero rotation and translation, unbounded maximum
 * size, and visible but neither pressed, focused nor clickable. Its sizes are the integer
 * arguments multiplied by the shared static dipScaleY, so that field should be set before a reset.
 * FLOAT_SCALE_KEY, ENABLED_KEY, FLOAT_KEY_A to C, DURATION_KEY, DELAY_KEY, BOOL_KEY_F and
 * CUSTOM_KEY are declared but left alone by the reset.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PlayerPropertyModel extends PropertyModel {
  public static float dipScaleX;

  /**
   * Shared by every instance; if it is never assigned, it keeps the default 0 and resetWithSize
   * writes zero for every size and padding value.
   */
  public static float dipScaleY;

  // clang-format off
  public static final ColorPropertyKey FLOAT_SCALE_KEY = new ColorPropertyKey(null);
  public static final NamedKey         ENABLED_KEY     = new NamedKey(null);

  public static final TextHolder ALPHA_KEY       = new TextHolder(null);
  public static final TextHolder ROTATION_KEY    = new TextHolder(null);
  public static final TextHolder TRANSLATE_X_KEY = new TextHolder(null);
  public static final TextHolder TRANSLATE_Y_KEY = new TextHolder(null);
  public static final TextHolder TRANSLATE_Z_KEY = new TextHolder(null);
  public static final TextHolder MAX_WIDTH_KEY   = new TextHolder(null);
  public static final TextHolder MAX_HEIGHT_KEY  = new TextHolder(null);
  public static final TextHolder SCALE_X_KEY     = new TextHolder(null);
  public static final TextHolder SCALE_Y_KEY     = new TextHolder(null);
  public static final TextHolder SCALE_Z_KEY     = new TextHolder(null);

  public static final TextHolder WIDTH_KEY        = new TextHolder(null);
  public static final TextHolder HEIGHT_KEY       = new TextHolder(null);
  public static final TextHolder PADDING_LEFT_KEY = new TextHolder(null);
  public static final TextHolder PADDING_TOP_KEY  = new TextHolder(null);

  public static final NamedKey    VISIBLE_KEY   = new NamedKey(null);
  public static final NamedKey    PRESSED_KEY   = new NamedKey(null);
  public static final NamedKey    FOCUSED_KEY   = new NamedKey(null);
  public static final TextHolder  OPACITY_KEY   = new TextHolder(null);
  public static final NamedKey    CLICKABLE_KEY = new NamedKey(null);
  public static final ColorPropertyKey FLOAT_KEY_A   = new ColorPropertyKey(null);
  public static final ColorPropertyKey FLOAT_KEY_B   = new ColorPropertyKey(null);
  public static final ColorPropertyKey FLOAT_KEY_C   = new ColorPropertyKey(null);
  public static final TextHolder  DURATION_KEY  = new TextHolder(null);
  public static final TextHolder  DELAY_KEY     = new TextHolder(null);
  public static final NamedKey    BOOL_KEY_F    = new NamedKey(null);
  /**
   * Unlike the other keys, this one is built from fwl with no constructor argument.
   */
  public static final fwl         CUSTOM_KEY    = new fwl();

  /** All keys of this model, in declaration order. */
  public static final TextHolder[] ALL_KEYS = {
          FLOAT_SCALE_KEY,
          ENABLED_KEY,
          ALPHA_KEY,
          ROTATION_KEY,

          TRANSLATE_X_KEY,
          TRANSLATE_Y_KEY,
          TRANSLATE_Z_KEY,

          MAX_WIDTH_KEY,
          MAX_HEIGHT_KEY,

          SCALE_X_KEY,
          SCALE_Y_KEY,
          SCALE_Z_KEY,

          WIDTH_KEY,
          HEIGHT_KEY,

          PADDING_LEFT_KEY,
          PADDING_TOP_KEY,
          VISIBLE_KEY,
          PRESSED_KEY,
          FOCUSED_KEY,
          OPACITY_KEY,
          CLICKABLE_KEY,
          FLOAT_KEY_A,
          FLOAT_KEY_B,
          FLOAT_KEY_C,
          DURATION_KEY,
          DELAY_KEY,
          BOOL_KEY_F,
          CUSTOM_KEY,
  };
  // clang-format on

  /**
   * Sets model properties to defaults and sizes the model to the given dimensions, scaled by
   * {@link #dipScaleY}.
   */
  public final void resetWithSize(int width, int height) {
    // A factor of 1 on each axis leaves the content unscaled.
    this.n(SCALE_X_KEY, 1f);
    this.n(SCALE_Y_KEY, 1f);
    this.n(SCALE_Z_KEY, 1f);

    // Float.MAX_VALUE is passed so that no maximum-size bound applies after a reset.
    this.n(MAX_WIDTH_KEY, Float.MAX_VALUE);
    this.n(MAX_HEIGHT_KEY, Float.MAX_VALUE);

    this.n(ALPHA_KEY, 1f);
    this.n(ROTATION_KEY, 0f);
    this.n(TRANSLATE_X_KEY, 0f);
    this.n(TRANSLATE_Y_KEY, 0f);
    this.n(TRANSLATE_Z_KEY, 0f);

    this.n(OPACITY_KEY, 1f);

    // The three state flags reset to visible, not pressed and not focused.
    this.o(VISIBLE_KEY, true);
    this.o(PRESSED_KEY, false);
    this.o(FOCUSED_KEY, false);

    // Pixel sizes are scaled by dipScaleY for both axes, so a width of 100 with dipScaleY 2 gives
    // 200.
    this.n(WIDTH_KEY, width * dipScaleY);
    this.n(HEIGHT_KEY, height * dipScaleY);

    // The padding keys receive the same scaled values as the width and height keys.
    this.n(PADDING_LEFT_KEY, width * dipScaleY);
    this.n(PADDING_TOP_KEY, height * dipScaleY);

    this.o(CLICKABLE_KEY, false);
  }

  /**
   * The supplied key array is handed to PropertyModel unchanged.
   */
  public PlayerPropertyModel(TextHolder[] propertyKeys) {
    super(propertyKeys);
  }
}
