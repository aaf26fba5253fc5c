/*
 * Composable lambda for the collaboration manage panel. When the composer decides the group must
 * run, it emits a padded column layout node, writes the node's measure policy, locals, key and
 * modifier, and renders the panel's contents through MultiBindingPanel. Otherwise it skips the
 * group. All inputs are read from fields that must be set before invocation. The node calls must
 * stay paired: startReusableNode, then create or reuse, then the property writes, then the
 * children, then endNode.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class CollaborationManageContent implements TwoArgFunction {
   public Account2 state;
   public GroupMember member;
   public CollaborationsManageViewModel host;
   public PeopleKitCollaborationsManageUiConfig uiConfig;
   public PermissionsGroupBuilder callbacks;
   public String title;
   public PeopleKitConfig config;
   public AvatarProvider options;
   public Function1 onAction;
   public SharingStringBuilder members;
   public CollaborationsManageUiState collaboration;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low bit of changed is passed along, and the second argument is true unless the low two
      // bits equal 2. For example, changed = 2 gives false and changed = 3 gives true, and the
      // composer uses both to decide whether to run or skip.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         UiModifier modifier = PaddingHelper.padding(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 12.0F, 5);
         CollaborationsManageViewModel host = this.host;
         Account2 state = this.state;
         PeopleKitConfig config = this.config;
         PeopleKitCollaborationsManageUiConfig uiConfig = this.uiConfig;
         CollaborationsManageUiState collaboration = this.collaboration;
         GroupMember member = this.member;
         String title = this.title;
         SharingStringBuilder members = this.members;
         PermissionsGroupBuilder callbacks = this.callbacks;
         AvatarProvider options = this.options;
         Function1 onAction = this.onAction;
         // Emits a column node holding the manage panel.
         MeasureRule measurePolicy = LayoutPolicy.columnPolicy(AlignmentValues.START, ArrangementValues.TOP, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComputeInput locals = composer.currentLocals();
         UiModifier materialized = RememberHelper.materialize(composer, modifier);
         LayoutNodeCompanion.INSTANCE.getClass();
         composer.startReusableNode();
         // A new node is built from the factory only while the composer is inserting. Otherwise
         // the node already in the slot is reused.
         if (composer.inserting) {
            composer.createNode(ComposeConstants2.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         // The node properties are written before the children render, and updateKeyHash follows
         // the composite-key write.
         ComposeUtils.setProperty(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeUtils.setProperty(ComposeConstants.SET_LOCALS, composer, locals);
         ComposeUtils.setProperty(ComposeConstants.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
         ComposeUtils.updateKeyHash(composer);
         ComposeUtils.setProperty(ComposeConstants.SET_MODIFIER, composer, materialized);
         // The member count handed to the panel is the size of the collaboration's current member
         // list.
         int size = collaboration.memberList.size();
         ViewModelKey key = CollaborationsManageViewModel.KEY;
         MultiBindingPanel.render(host, state, config, uiConfig, collaboration, member, size, title, members, callbacks, options, onAction, composer, 8);
         // Closes the node opened by startReusableNode above.
         composer.endNode(true);
      } else {
         // Nothing is emitted, and the composer jumps past this group's contents.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
