/*
 * Declares callbacks for animation lifecycle, scale, layout, offset, size and visibility changes.
 * Every method has an empty default body, so an implementer overrides only the events it needs.
 */
package unnamed;

public interface AnimationCallbacks {
    default void onAnimationEnd() {
    }

    default void onAnimationPause() {
    }

    default void onAnimationResume() {
    }

    default void onAnimationStart() {
    }

    default void onAnimationUpdate(BottomSheetContent content) {
    }

    default void onScaleChanged(float scaleX, float scaleY) {
    }

    default void onLayoutChanged(int state) {
    }

    default void onOffsetChanged(int offsetY, int offsetX) {
    }

    default void onSizeChanged(int width, int height) {
    }

    default void onVisibilityChanged(int visibility) {
    }
}
