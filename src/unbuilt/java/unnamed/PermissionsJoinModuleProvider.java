/*
 * Builds a fresh JoinPermissionsStep on each get call. It wires in the fragment held in holder and
 * the scope from clientProvider, and registers the fragment with ServiceRegistry2 as a side
 * effect.
 */
package unnamed;

public final class PermissionsJoinModuleProvider implements Provider {
    public Holder holder;
    public Provider clientProvider;

    @Override
    public final Object get() {
        // holder.value must already be a ComponentFragmentBase when get runs, or the cast throws.
        ComponentFragmentBase fragment = (ComponentFragmentBase) this.holder.value;
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) clientProvider.get();
        JoinPermissionsStep joinPermissionsStep = new JoinPermissionsStep();
        joinPermissionsStep.modifier = coroutineScope3;
        // The fragment is wrapped twice, a tag-0 holder inside a tag-1 holder, and registered
        // under key 3 on every call.
        TaggedValueHolder holder = new TaggedValueHolder((byte)0);
        holder.value = fragment;
        TaggedValueHolder holder2 = new TaggedValueHolder((byte)1);
        holder2.value = holder;
        ServiceRegistry2.register(3, holder2);
        ReflectionHolder.createKotlinClass(DefaultPxu.class);
        joinPermissionsStep.title = "permissions_join";
        joinPermissionsStep.icon = StepIcon.DEFAULT;
        joinPermissionsStep.enabled = true;
        EasingSpec easing = MotionEasing.STANDARD_DECELERATE;
        // Enter and exit both use a tween built from 400, 0, the standard-decelerate easing and 2,
        // wrapped as a float spec and a brush spec respectively.
        joinPermissionsStep.enterTransition = AnimationSpecs2.createFloatSpec(AnimationSpecFactory2.createTween(400, 0, easing, 2), 0.0f, 2);
        joinPermissionsStep.exitTransition = AnimationSpecs2.createBrushSpec(AnimationSpecFactory2.createTween(400, 0, easing, 2), 0.0f, 2);
        joinPermissionsStep.visible = true;
        joinPermissionsStep.border = StepBorders.DEFAULT;

        return joinPermissionsStep;
    }
}
