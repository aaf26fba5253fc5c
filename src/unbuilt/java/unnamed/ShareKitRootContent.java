/*
 * Composable body for a share sheet root. When the composer decides it must run, it builds a
 * semantics modifier tagged "sharekit_root" and picks container and content colors from a color
 * local. It then renders a scaffold with slot, bar and content lambdas built from the captured
 * state. When the composer allows skipping, it jumps to the end of its group and draws nothing.
 * All captured fields are read once at the start and handed to new lambda objects.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ShareKitRootContent implements Callable2 {
   public Map extras;
   public Map icons;
   public BooleanState shareUrl;
   public ShareKitNavigator viewModel;
   public ModeOwner sheetState;
   public ShareStepState actions;
   public ContentState menuItems;
   public SessionFactory3 colors;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      BooleanState shareUrl = this.shareUrl;
      ShareKitNavigator viewModel = this.viewModel;
      ModeOwner sheetState = this.sheetState;
      ShareStepState actions = this.actions;
      ContentState menuItems = this.menuItems;
      Map extras = this.extras;
      SessionFactory3 colors = this.colors;
      Map icons = this.icons;
      ComposerHandle composer = (ComposerHandle) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is false only when the low two bits of changed equal 2; the composer
      // uses it together with bit 0 to decide whether to run.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The semantics lambda is rebuilt only when shareUrl changed or nothing has been
         // remembered yet; otherwise the stored one is reused.
         boolean stateChanged = composer.changed(shareUrl);
         Object remembered = composer.rememberedValue();
         if (stateChanged || remembered == ComposerSentinels.EMPTY) {
            ShareKitSemanticsLambda semanticsLambda = new ShareKitSemanticsLambda((byte) 0);
            remembered = semanticsLambda;
            semanticsLambda.state = shareUrl;
            composer.updateRememberedValue(remembered);
         }

         Function1 semantics = (Function1) remembered;
         UiModifier modifier = TestTagModifiers.withTag(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semantics), "sharekit_root");
         long containerColor;
         // Each branch opens a replace group with its own key so the composer can tell the two
         // shapes apart; with the surface disabled, the container color is 0.
         if ((Boolean) viewModel.surfaceEnabled.getValue()) {
            composer.startReplaceGroup(1830294615);
            containerColor = ((ShareKitColors) composer.consume(ShareKitColorLocals.LOCAL_COLORS)).containerColor;
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(1830376548);
            composer.endReplaceGroup(false);
            containerColor = 0L;
         }

         // The content color is always read from the color local, whether or not the surface is
         // enabled.
         long contentColor = ((ShareKitColors) composer.consume(ShareKitColorLocals.LOCAL_COLORS)).contentColor;
         ShareKitSlotLambda slotLambda = new ShareKitSlotLambda((byte) 1);
         slotLambda.viewModel = viewModel;
         slotLambda.sheetState = sheetState;
         slotLambda.actions = actions;
         // Each composable lambda is remembered under its own fixed key, paired with the current
         // composer.
         ComposableLambdaHolder slotContent = ComposableLambdas.remember(-782008740, slotLambda, composer);
         ShareKitBarLambda barLambda = new ShareKitBarLambda((byte) 0);
         barLambda.menuItems = menuItems;
         ComposableLambdaHolder barContent = ComposableLambdas.remember(198742042, barLambda, composer);
         ShareKitContentLambda contentLambda = new ShareKitContentLambda();
         contentLambda.viewModel = viewModel;
         contentLambda.sheetState = sheetState;
         contentLambda.extras = extras;
         contentLambda.actions = actions;
         contentLambda.colors = colors;
         contentLambda.icons = icons;
         ShareKitScaffold.render(modifier, slotContent, null, barContent, null, 0, containerColor, contentColor, null, ComposableLambdas.remember(-1649802447, contentLambda, composer), composer, 805309488, 308);
      } else {
         // When skipping, the previous output stays in place.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
