/*
 * Composable body for a notification banner button. It unpacks the action, composer and change
 * flags from its untyped arguments and folds the action's change state into the flags. Then, if
 * the composer accepts bit 0 and the flags-under-19-not-18 test, it emits a button with a fixed
 * test tag, a modifier built from the action and the scope, and content that shows the stored
 * banner text. Otherwise it takes the composer's other branch; both paths return the unit value.
 */
package unnamed;

public final class BannerComposable implements ActionHandler3 {
   public Supplier2 scope;
   public String bannerText;

   @Override
   public final Object composeBanner(Object context, Object composerArg, Object changedFlags) {
      VoidAction action = (VoidAction)context;
      ehb composer = (ehb)composerArg;
      int flags = ((Integer)changedFlags).intValue();
      if ((flags & 6) == 0) {
         // Marks whether the action changed since the last composition.
         flags |= ((flags & 8) == 0 ? composer.f(action) : composer.h(action)) ? 4 : 2;
      }

      if (composer.P(flags & 1, (flags & 19) != 18)) {
         keh testTag = QueryModifiers.withTag(ModifierCompanion.EMPTY, "peoplekit_collaborations_notification_banner_button");
         Supplier2 modifier = this.scope;
         modifier = ComposeHelper.wrapModifier(action, modifier);
         String text = this.bannerText;
         // The content lambda gets its text before being wrapped, so the button shows the current
         // bannerText.
         ContentLambda8 content = new ContentLambda8((byte)1);
         content.value = text;
         ButtonFactory.button(modifier, testTag, false, null, null, null, SubscriptionUtils.wrapLambda(-1570785529, content, composer), composer, 805306416, 508);
      } else {
         composer.S();
      }

      return UnitValue.INSTANCE;
   }
}
