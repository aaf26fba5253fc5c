/*
 * Composable body for a share-link list row. It reads the loading, enabled and selected state and
 * builds a tagged modifier that fills the width unless the config marks a large screen. It
 * remembers a click action tied to three inputs and renders the row with a link icon and label, or
 * skips to the end of the group when the composer says not to execute.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

public final class ShareLinkButtonComposable implements ActionHandler3 {
   public ShareLinkButtonState buttonState;
   public PeopleKitCollaborationsCreateUiConfig uiConfig;
   public CollaborationsCreateViewModel shareLinkData;
   public JoinCallbacks collaborationData;
   public ClientSpecificGroupDataWrapper groupDataWrapper;

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ShareLinkButtonState buttonState = this.buttonState;
      boolean isLoading = buttonState.loading;
      boolean enabled = buttonState.enabled;
      PeopleKitCollaborationsCreateUiConfig config = this.uiConfig;
      CollaborationsCreateViewModel shareLinkData = this.shareLinkData;
      JoinCallbacks collaborationData = this.collaborationData;
      ClientSpecificGroupDataWrapper wrapper = this.groupDataWrapper;
      VoidAction action = (VoidAction) o;
      Composer composer = (Composer) o1;
      int code = (Integer) o2;
      // When bits 1 and 2 are clear, the action's change state is folded in: 4 if it changed, 2 if
      // not, with bit 3 choosing changedInstance over changed; for example, code 0 with an
      // unchanged action becomes 2.
      if ((code & 6) == 0) {
	      code |= 2 << ((code & 8) == 0 ? composer.changed(action) ? 1 : 0 : composer.changedInstance(action)
         ? 1
         : 0);
      }

      // With code 2, code & 0x13 is 2, which is not 18, so the second argument is true.
      if (composer.shouldExecute(code & 1, (code & 0x13) != 18)) {
         boolean selected = buttonState.selected;
         Modifier modifier1 = ModifierCompanion.INSTANCE;
         Modifier modifier2 = TagModifiers.withQuery(modifier1, "peoplekit_collaborations_create_share_link_button");
         Boolean isLargeScreen = config.U;
         boolean notLarge;
         // A null large-screen flag is treated as not large, so the row fills the width.
         if (isLargeScreen != null) {
            notLarge = !isLargeScreen;
         } else {
            notLarge = true;
         }

         Modifier modifier = modifier2.then(notLarge ? ModifierUtils.fillMaxWidth(modifier1, 1.0F) : modifier1);
         boolean changed = composer.changedInstance(shareLinkData) | composer.changedInstance(collaborationData)
               | composer.changedInstance(wrapper);

         Object obj = composer.rememberedValue();
         Object empty = SharedObjectHolder.EMPTY;
         // The action is rebuilt when the share-link data, collaboration data or group wrapper
         // changed, or when nothing was remembered yet, and is then stored for later
         // recompositions.
         if (changed || obj == empty) {
            ShareLinkClickAction actions = new ShareLinkClickAction();
            obj = actions;
		      actions.shareLinkData = shareLinkData;
		      actions.collaborationData = collaborationData;
		      actions.groupDataWrapper = wrapper;
            composer.updateRememberedValue(obj);
         }

         // The fourth argument is true only when the row is neither loading nor enabled; the
         // argument just before the composer is its opposite.
         ComposeComponentsKt.ListItemRow(
                 VoidActionHandlerScope.wrapModifier(action, (Supplier2) obj), modifier, selected,
                 !(isLoading || enabled),
                 PainterResources.getPainter(R.drawable.quantum_gm_ic_link_vd_theme_24, composer),
                 StringResources.getString(R.string.peoplekit_collaborations_create_share_link_label, composer),
                 enabled || isLoading, composer, 32768, 64
                                        );
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
