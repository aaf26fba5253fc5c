/*
 * Compose lambda body that renders a TextTagRow whose modifier is tagged with the create screen's
 * cancel button query. invoke receives a scope object, the Composer and change-flag bits. When the
 * composer allows execution, it builds the modifiers, a remembered click handler and a string
 * resource label; otherwise it skips to the group end. The ClickCapture handler is rebuilt only
 * when a captured view model, callbacks, scope, onClick or onDismiss changes, or when the slot
 * holds the shared sentinel.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;

import kotlin.jvm.functions.Function1;

public final class CollaborationsCreateContent implements TriFunction {
    public CollaborationsCreateUiState uiState;
    public PeopleKitCollaborationsCreateUiConfig config;
    public CollaborationsCreateViewModel viewState;
    public CollaborationsCallbacks callbacks;
    public LaunchScope scope;
    public Function1 onClick;

    public NoArgAction onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VoidAction result = (VoidAction) obj;
        Composer result2 = (Composer) obj2;
        int flags = (Integer) obj3;

        boolean cond;

        // With bits 2 and 4 clear, the scope's change state is computed here, and bit 8 selects
        // instance comparison; changed adds 4 (2 << 1) and unchanged adds 2 (2 << 0).
        if ((6 & flags) == 0) {
            cond = (8 & flags) == 0 ? result2.changed(result) : result2.changedInstance(result);
            flags |= 2 << (cond ? 1 : 0);
        }

        // The second argument is false only when (flags & 19) equals 18; for example, flags 4
        // after a change give 0, so the argument is true.
        if (result2.shouldExecute(flags & 1, (flags & 19) != 18)) {

            boolean hasCreation = uiState.d;
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier taggedModifier = ModifierQuery.withQuery(baseModifier, "peoplekit_collaborations_create_cancel_button");

            Boolean isLargeScreen = config.isLargeScreen;
            // A null isLargeScreen counts as not large, so the alpha 1.0 modifier is applied; a
            // large screen keeps the base modifier.
            cond = isLargeScreen != null ? !isLargeScreen.booleanValue() : true;
            Modifier modifier = cond ? ModifierUtils.withAlpha(baseModifier, 1.0F) : baseModifier;
            Modifier cancelModifier = taggedModifier.then(modifier);


            cond = result2.changedInstance(this.viewState) | result2.changedInstance(this.callbacks) | result2.changed(this.scope) | result2.changed(this.onClick) | result2.changed(this.onDismiss);
            Object remembered = result2.rememberedValue();
            // Reusing the remembered ClickCapture avoids a new handler object on each
            // recomposition while the captured inputs are unchanged.
            if (cond || remembered == SharedObjectHolder.sharedObject) {

                ClickCapture clickCapture = new ClickCapture();

                remembered = clickCapture;
                clickCapture.viewModel = this.viewState;
                clickCapture.callbacks = this.callbacks;
                clickCapture.scope = this.scope;
                clickCapture.onClick = this.onClick;
                clickCapture.onDismiss = this.onDismiss;
                result2.updateRememberedValue(remembered);
            }

            NoArgAction onCancel = (NoArgAction) remembered;
            Modifier modifier2 = ComposeHelper.wrapModifier(result, onCancel);
            String key = StringResources.getString(2132021166, result2);
            ComposeComponentsKt.TextTagRow(modifier2, cancelModifier, hasCreation, false, key, result2, 0, 8);
            return UnitValue.INSTANCE;
        } else {

            result2.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }


    }
}
