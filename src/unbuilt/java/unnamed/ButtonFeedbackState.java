package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.FloatProperty;
import android.widget.Button;

// Button feedback renderer state.
public class ButtonFeedbackState extends AnimationState2 {
  // Integer values passed in at construction.
  public final int primaryId;
  public final int secondaryId;

  // The type of button.
  public final byte kind;

  // The color state list used to determine the button's color.
  public ColorStateList tintColors;

  // Whether the button is selected; a selected button is shown highlighted.
  public boolean selected;

  // Whether the button is shown in the activated state.
  public boolean activated;

  // Whether the button should be shown hovered.
  public boolean hovered;

  // Whether the button should be shown pressed.
  public boolean pressed;

  // Whether the low bit of the event flags was set while pressed.
  public boolean modifierHeld;

  // The custom description reported when the button becomes hovered.
  public String contentDescription;

  // Receives the description when the hover state changes.
  public final StringCallback3 listener;

  public int mode;

  // The params used to create the underlying ripple animation on click.
  public final Params ripple;

  // The current opacity of this button.
  public float alpha;

  // The opacity below which this button ignores hits.
  public float minOpacity = 1.0f;

  // The amount by which to inset the button's original bounds.
  public final float inset;

  // The custom focusability flag.
  public final boolean focusable;

  // The custom clickable flag.
  public boolean clickable = true;

  /**
   * Bounds start at the origin with size maxWidth by maxHeight, and tint, alpha and offsets get
   * their starting values here.
   */
  public ButtonFeedbackState(
      Context context,
      boolean visible,
      int kind,
      Params ripple,
      float maxWidth,
      float maxHeight,
      StringCallback3 listener,
      TouchHandler handler,
      ClickHandler clickHandler,
      int primaryId,
      int secondaryId,
      float inset,
      boolean focusable) {
    super(visible, handler, null, clickHandler, null, context);

    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
    bounds.set( 0.0f, 0.0f, maxWidth, maxHeight);

    this.kind = (byte) kind;
    this.alpha = 1.0f;
    this.pressed = false;
    this.ripple = ripple;
    this.listener = listener;
    super.setEnabled(true);
    this.inset = inset;
    // Must run after inset is assigned, because setOffsets reads this.inset; with no offsets
    // given, every side becomes -inset.
    setOffsets(null, null, null, null);
    this.tintColors = ColorStateList.valueOf(0);
    this.focusable = focusable;
  }

  /**
   * Returns the press state and clears both pressed and modifierHeld, so a second call returns
   * false.
   */
  public boolean consumePressed() {
    boolean was = pressed;
    pressed = false;
    modifierHeld = false;
    return was;
  }

  /**
   * The listener hears only real changes. Entering hover reports contentDescription, or
   * description when that is null; leaving reports an empty string.
   */
  public final void setHovered(boolean hovered) {
    if (listener != null && this.hovered != hovered) {
      listener.onResult(hovered ? (contentDescription == null ? description : contentDescription) : "");
    }

    this.hovered = hovered;
  }

  @Override
  public boolean hitTest(float x, float y) {
    // Written as !(alpha < minOpacity), so a NaN alpha does not block hits. With the default
    // minOpacity of 1.0, any fade, for example alpha 0.5, makes the button ignore hits.
    return !(alpha < minOpacity) && super.hitTest(x, y);
  }

  @Override
  public final String getClassName() {
    return Button.class.getName();
  }

  @Override
  public final int getRole() {
    // kind was cast to byte in the constructor, so a kind of 258 is stored as 2 and maps here to
    // role 2.
    switch (kind) {
      case 2: return 2;
      case 0:
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
        return 3;
      default:
        return 0;
    }
  }

  @Override
  public final boolean isFocusable() {
    return focusable;
  }

  @Override
  public final boolean isClickable() {
    return clickable;
  }

  @Override
  public final void setOffsets(Float left, Float top, Float right, Float bottom) {
    float inset = this.inset;
    super.setOffsets(
        -inset + (left == null ? 0.0f : left),
        -inset + (top == null ? 0.0f : top),
        -inset + (right == null ? 0.0f : right),
        -inset + (bottom == null ? 0.0f : bottom));
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // Hover is cleared before disabling, so the listener receives the leave notice.
    if (!enabled) {
      setHovered(false);
    }
    super.setEnabled(enabled);
  }

  /**
   * A miss or an invalid window leaves the state unchanged. A hit clears pressed but reads the
   * modifier again from bit 0, so modifierHeld can stay true.
   */
  public boolean onPressRelease(int windowInfo, float x, float y) {
    if (!hitTest(x, y) || !WindowMode.isValid(windowInfo)) {
      return false;
    }
    pressed = false;
    modifierHeld = (windowInfo & 1) != 0;
    return true;
  }

  /**
   * Moving outside cancels the press. Inside, this returns whether a press is still active.
   */
  public boolean onLeave(float x, float y) {
    if (!hitTest(x, y)) {
      this.pressed = false;
      this.modifierHeld = false;
      return false;
    }
    return pressed;
  }

  public final int computeColor() {
    ColorStateList colors = tintColors;
    int extraStates = hovered ? 1 : 0;
    if (pressed) extraStates++;
    if (pressed && modifierHeld) extraStates++;

    // The array is sized to exactly the states set. For example, hovered, pressed and activated
    // without the modifier gives 3 entries.
    int[] states = new int[activated ? extraStates + 1 : extraStates];
    int i = 0;
    if (hovered) states[i++] = android.R.attr.state_hovered;
    if (pressed) states[i++] = android.R.attr.state_pressed;
    if (pressed && modifierHeld) states[i++] = R.attr.state_simulate_pressed_with_ctrl_key;
    if (activated) states[i++] = android.R.attr.state_activated;

    // The default color is used when no entry in the list matches these states.
    return colors.getColorForState(states, colors.getDefaultColor());
  }

  /**
   * Returns whether the button should currently be shown highlighted. This is true if the button is
   * selected, hovered, or pressed with the modifier held.
   */
  public final boolean isHighlighted() {
    return selected || hovered || (pressed && modifierHeld);
  }

  public boolean onPressStart(int windowInfo, float x, float y) {
    if (!hitTest(x, y) || !WindowMode.isValid(windowInfo)) {
      return false;
    }
    pressed = true;
    modifierHeld = (windowInfo & 1) != 0;
    return true;
  }

  public static final FloatProperty OPACITY = new OpacityProperty("opacity");
}
