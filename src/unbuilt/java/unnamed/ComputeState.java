/*
 * Supplies a value from a ToolbarFragment's fields and the current theme lookups, choosing its
 * work by kind. A nonzero kind returns a ToolbarState cached on the fragment, rebuilt only when
 * the theme shapes, SPEC_A or SPEC_B value differs from what the fragment last stored. Kind 0 adds
 * or removes the fragment's animator to follow whether SPEC_B has a value, and returns
 * UnitValue.INSTANCE. The fragment must be assigned to state before get is called.
 */
package unnamed;

public final class ComputeState implements Supplier2 {
  public final byte kind;
  public ToolbarFragment state;

  public ComputeState(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    ToolbarFragment fragment = state;
    Object result;
    if (kind != 0) {
      ShapeSet shapes =
          ((ThemeValues) Dimensions.current(fragment, ThemeKt.LocalTheme)).shapes;
      IndicationSpec borderStroke =
          (IndicationSpec) Dimensions.current(fragment, AnimationSpecs.SPEC_A);
      RippleConfiguration ripple =
          (RippleConfiguration) Dimensions.current(fragment, AnimationSpecs.SPEC_B);
      result = fragment.trackerState;
      // Rebuilds when nothing is cached or any of the three lookups differs; the lookups are then
      // stored on the fragment, so a second call with unchanged values returns the same
      // ToolbarState object.
      if (result == null
          || !RuntimeUtils.equalsNullSafe(fragment.scrollState, borderStroke)
          || !RuntimeUtils.equalsNullSafe(fragment.drawer, ripple)
          || !RuntimeUtils.equalsNullSafe(fragment.menuHelper, shapes)) {
        boolean z = fragment.isAnimating;
        // Each marker is a fresh key object when its flag is set and a shared TypeMarker constant
        // otherwise.
        AnimatingMarker keyMarker = z ? new AnimatingKey() : TypeMarker.TYPE_D;
        z = fragment.isPinned;
        PinnedMarker keyMarker2 = z ? new ConstantHashKey() : TypeMarker.TYPE_B;
        z = fragment.isEnabled;
        EnabledMarker keyMarker3 = z ? new SingletonKey() : TypeMarker.TYPE_C;
        z = fragment.isDetached;
        DetachedMarker keyMarker4 = z ? new DetachedKey() : TypeMarker.TYPE_A;
        ToolbarState toolbarState = new ToolbarState();
        toolbarState.visible = fragment.isVisible;
        toolbarState.alpha = fragment.alpha;
        toolbarState.observer = fragment.observer;
        toolbarState.animatingMarker = keyMarker;
        toolbarState.pinnedMarker = keyMarker2;
        toolbarState.enabledMarker = keyMarker3;
        toolbarState.detachedMarker = keyMarker4;
        fragment.trackerState = toolbarState;
        fragment.scrollState = borderStroke;
        fragment.drawer = ripple;
        fragment.menuHelper = shapes;
        result = toolbarState;
      }
    } else {
      RippleConfiguration ripple = (RippleConfiguration)
          Dimensions.current(fragment, AnimationSpecs.SPEC_B);
      PlaceholderSubclass old = fragment.animator;
      // No SPEC_B value removes any existing animator; a value with an animator already present
      // leaves it untouched, so only the first non-null call builds one.
      if (ripple == null) {
        if (old != null) {
          fragment.removeAnimator(old);
        }
        fragment.animator = null;
      } else if (old == null) {
        AnimationSpec defaults = SpecDefaults.DEFAULT;
        PlaceholderSubclass toolbarAnimation = new PlaceholderSubclass();
        ToolbarAnimation animation = new ToolbarAnimation();
        animation.controller = fragment.toolbarController;
        animation.callback = fragment.callback;
        animation.elapsed = 0L;
        animation.tracker = new AnimationTracker();
        animation.primaryValue = Animatables.of(0.0F);
        animation.secondaryValue = Animatables.of(0.0F);
        toolbarAnimation.attach(animation);
        fragment.addAnimator(toolbarAnimation);
        fragment.animator = toolbarAnimation;
      }
      result = UnitValue.INSTANCE;
    }
    return result;
  }
}
