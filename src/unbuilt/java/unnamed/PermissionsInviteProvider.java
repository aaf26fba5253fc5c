/*
 * Each get() call builds a fresh invite-permissions step bound to the coroutine scope from
 * scopeProvider. The step has a fixed title key, the default icon and navigator, and is marked
 * visible, completed and skippable.
 */
package unnamed;

public final class PermissionsInviteProvider implements Provider {
   public Holder dependencies;
   public Provider scopeProvider;

   @Override
   public final Object get() {
      // dependencies.value must already hold a ComponentFragmentBase, or this cast throws.
      ComponentFragmentBase fragment = (ComponentFragmentBase)this.dependencies.value;
      CoroutineScope3 scope = (CoroutineScope3)this.scopeProvider.get();
      InvitePermissionsStep step = new InvitePermissionsStep();
      step.state = scope;
      ComponentNode firstNode = new ComponentNode((byte)0);
      firstNode.value = fragment;
      ComponentNode secondNode = new ComponentNode((byte)1);
      secondNode.value = firstNode;
      LazyValues.create(3, secondNode);
      ReflectionHolder.createKotlinClass(PermissionsInviteFragment.class);
      step.title = "permissions_invite";
      step.content = StepIcon.DEFAULT;
      step.visible = true;
      step.completed = true;
      step.skippable = true;
      step.navigator = Arrangement.DEFAULT;
      return step;
   }
}
