/*
 * Chooses the tween used when an indicator animates toward a target in response to user
 * interactions. Enter interactions use a 120 ms standard tween. Ending an interaction uses a
 * Bezier-eased exit, which is shorter for hover. When no rule matches, the animation runs with
 * animateRaw instead of a tween.
 */
package unnamed

object InteractionTweens {
    @JvmField
    val enterTween: AnimationSpecs

    @JvmField
    val exitTween: AnimationSpecs

    @JvmField
    val shortExitTween: AnimationSpecs

    init {
        val easing = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        // Press, drag and focus exits use 150 ms, while hover exits use 120 ms.
        enterTween = AnimationSpecs(120, 0, MotionEasing.standard)
        exitTween = AnimationSpecs(150, 0, easing)
        shortExitTween = AnimationSpecs(120, 0, easing)
    }

    @JvmStatic
    suspend fun animateWithSpec(
        animatable: ActionFlow,
        target: Float,
        previousInteraction: UserInteraction?,
        newInteraction: UserInteraction?
    ) {
        // A non-null new interaction takes precedence over the previous one; for example, a null
        // new interaction with HoverEnter as the previous one selects shortExitTween.
        var spec: AnimationSpecs? = null
        if (newInteraction != null) {
            if (newInteraction is PressStart ||
                newInteraction is DragStart ||
                newInteraction is HoverEnter ||
                newInteraction is FocusGain
            ) {
                spec = enterTween
            }
        } else if (previousInteraction != null) {
            if (previousInteraction is PressStart || previousInteraction is DragStart) {
                spec = exitTween
            } else if (previousInteraction is HoverEnter) {
                spec = shortExitTween
            } else if (previousInteraction is FocusGain) {
                spec = exitTween
            }
        }
        if (spec != null) {
            animatable.animate(DpFormatter.of(target), spec)
        } else {
            animatable.animateRaw(DpFormatter.of(target))
        }
    }
}
