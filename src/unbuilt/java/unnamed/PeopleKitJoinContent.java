/*
 * Composable body that lays out a column holding a divider line and the collaboration join page.
 * It captures the join model, configs, account, permissions builder, event sink and callback, plus
 * state holders for expansion, divider visibility and join state, and reads them each time it
 * runs. When the composer asks for composition, it opens a layout node, applies its measure
 * policy, locals, key hash and modifier, emits the two children and closes the node. Otherwise it
 * skips to the end.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class PeopleKitJoinContent implements ComposableBody {
   public CollaborationJoinModel model;
   public PeopleKitCollaborationsJoinUiConfig joinUiConfig;
   public Account2 account;
   public PeopleKitConfig peopleKitConfig;
   public PermissionsGroupBuilder permissionsBuilder;
   public JoinEventSink eventSink;
   public Function1 onEvent;
   public ValueHolder7 isExpanded;
   public StateHolder showWhenExpanded;
   public StateHolder showWhenCollapsed;
   public ValueHolder7 joinState;

   @Override
   public final Object call(Object composerArg, Object flagsArg) {
      CollaborationJoinModel model = this.model;
      PeopleKitCollaborationsJoinUiConfig joinUiConfig = this.joinUiConfig;
      Account2 account = this.account;
      PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
      PermissionsGroupBuilder permissionsBuilder = this.permissionsBuilder;
      JoinEventSink eventSink = this.eventSink;
      Function1 onEvent = this.onEvent;
      StateHolder isExpanded = this.isExpanded;
      StateHolder showWhenExpanded = this.showWhenExpanded;
      StateHolder showWhenCollapsed = this.showWhenCollapsed;
      StateHolder joinState = this.joinState;
      UiComposer composer = (UiComposer)composerArg;
      int flags = (Integer)flagsArg;
      // Passes flags bit 0 and whether the low two bits differ from 2. For example, flags 2 gives
      // (0, false) and flags 3 gives (1, true).
      if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
         // Emits a column node holding the divider and the join page.
         NodeMeasurePolicy policy = LayoutPolicy.column(Arrangements.TOP, Alignments.START, composer, 0);
         // compoundKey is a long, so Long.hashCode folds it to an int before it is boxed below.
         int keyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap locals = composer.localValues();
         UiModifier modifier = RememberHelper.materialize(composer, ModifierCompanion.INSTANCE);
         LayoutNodeCompanion.INSTANCE.getClass();
         // startNode, followed by createNode or useNode, pairs with the endNode(true) at the end.
         // The inserting flag chooses between creating a new node and reusing the current one.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(ComposeConstants2.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         // Policy, locals and key hash are applied first, then initialize runs, then the modifier
         // is applied; keep this order when editing.
         ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, policy);
         ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, locals);
         Integer boxedKeyHash = keyHash;
         ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, boxedKeyHash);
         ComposeUtils.initialize(composer);
         ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, modifier);
         // DividerLine gets true when expanded with showWhenExpanded set, or when collapsed with
         // showWhenCollapsed set. For example, collapsed with showWhenCollapsed false passes
         // false.
         ComposeComponentsKt.DividerLine((Boolean)isExpanded.getValue() && (Boolean)showWhenExpanded.getValue()
               || !(Boolean)isExpanded.getValue() && (Boolean)showWhenCollapsed.getValue(), composer, 0);
         // Join state is read from its holder on each run, so a new value is used the next time
         // this body runs.
         JoinUiKt.JoinPage(model, (JoinState)joinState.getValue(), joinUiConfig, account, peopleKitConfig, permissionsBuilder, eventSink, onEvent, composer, 0);
         composer.endNode(true);
      } else {
         composer.skipToEnd();
      }

      return UnitValue.INSTANCE;
   }
}
