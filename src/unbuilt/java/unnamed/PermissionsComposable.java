/*
 * Compose lambda class whose byte kind selects one of three bodies that share the state and
 * view-model fields. Kind 1 renders a section whose content is a new kind-0 instance carrying the
 * same state and view model. Kind 0 draws a padded, full-width, clickable description text. The
 * text falls back to a string resource when the account state yields none, and showDetails picks
 * emphasized or regular styling and adds a spacer after the text. Any other kind animates the
 * visibility of a ModifierContent wrapping the state as a modifier, driven by showDetails.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import kotlin.jvm.functions.Function1;

public final class PermissionsComposable implements CancellationHandler {

    /**
     * Holds an AccountState for kinds 0 and 1 and a ComposeState modifier for other kinds; the
     * casts in invoke rely on that pairing.
     */
    public Object state;
    public JoinViewModel permissionsInfo;
    /**
     * Fixed at construction and used by invoke to choose the body.
     */
    public final byte kind;


    public PermissionsComposable(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                final JoinViewModel permissionsInfo = this.permissionsInfo;
                final ComposeState modifier = (ComposeState) this.state;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                // The low bit of the flags and a test of the 0x11 bits go to P; when P returns
                // false, S is called instead of drawing. For example, flags 0x10 give 0 and false.
                if (composer.P(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final boolean showDetails = permissionsInfo.showDetails;
                    final ModifierContent content = new ModifierContent();
                    content.modifier = modifier;
                    VisibilityAnimator.animate(showDetails, false, false, ComposableLambdaFactory.updateSubscription(-89436843, content, composer), composer, 3072, 6);
                    return instance;
                }
                composer.S();
                return instance;
            }
            case 1: {
                final AccountState state = (AccountState) this.state;
                final JoinViewModel permissionsInfo = this.permissionsInfo;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                if (composer.P(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // A new kind-0 instance becomes the section's content, so the description body
                    // runs inside the section.
                    final PermissionsComposable content = new PermissionsComposable((byte) 0);
                    content.state = state;
                    content.permissionsInfo = permissionsInfo;
                    SectionLayout.render(234385, null, ComposableLambdaFactory.updateSubscription(-1413330478, content, composer), composer, 3078, 6);
                    return instance;
                }
                composer.S();
                return instance;
            }
            case 0: {
                final AccountState state = (AccountState) this.state;
                final JoinViewModel permissionsInfo = this.permissionsInfo;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                if (composer.P(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Passes 36 as the second of four padding values, then fills the full width at
                    // fraction 1.
                    final ComposeState paddedModifier = SizeUtil.fillMaxWidth(PaddingModifiers.padding(companion, 0.0f, 36.0f, 0.0f, 0.0f, 13), 1.0f);
                    // The click action is created only when the composer slot is empty and is then
                    // stored there. Later compositions read back the same object instead of
                    // allocating a new one.
                    Object clickAction = composer.M();
                    if (clickAction == ComposerEmpty.EMPTY) {
                        clickAction = new PermissionsClickAction((byte) 1);
                        composer.h0(clickAction);
                    }
                    final ComposeState clickableModifier = ClickModifiers.clickable(paddedModifier, false, (Function1) clickAction);
                    final ContextKey contextKey = LocalContext.key;
                    final Context context = (Context) composer.j(contextKey);
                    final Context contextCopy = (Context) composer.j(contextKey);
                    final PermissionsGroupResult permissionsResult = permissionsInfo.permissionsResult;
                    final boolean showDetails = permissionsInfo.showDetails;
                    // The summary is built from the permissions result and the view model's
                    // summary options, then given to the account state to produce the text.
                    String descriptionText = state.getDescriptionText(context, 6, GroupSummaryFactory.buildSummary(permissionsResult, permissionsInfo.getSummaryOptions(), null, null));
                    if (descriptionText == null) {
                        // Each branch opens with Y under its own constant key and closes with
                        // q(false), which keeps the branches apart in the composer.
                        composer.Y(-1000907603);
                        descriptionText = Strings.stringResource(2132021189, composer);
                        composer.q(false);
                    } else {
                        composer.Y(-1000918484);
                        composer.q(false);
                    }
                    TextStyleSpec textStyle;
                    if (showDetails) {
                        composer.Y(-963171706);
                        textStyle = ((ThemeHolder2) composer.j(LocalThemeKey.key)).typography.emphasizedStyle;
                        composer.q(false);
                    } else {
                        composer.Y(-963092377);
                        textStyle = ((ThemeHolder2) composer.j(LocalThemeKey.key)).typography.regularStyle;
                        composer.q(false);
                    }
                    SelectionDescriptionPresenter.render(descriptionText, clickableModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                    if (showDetails) {
                        composer.Y(-962959542);
                        // An 8-unit-high spacer follows the text only when details are shown.
                        SpacerLayout.spacer(composer, SizeUtil.height(companion, 8.0f));
                        composer.q(false);
                    } else {
                        composer.Y(-962892272);
                        composer.q(false);
                    }
                } else {
                    composer.S();
                }
                return instance;
            }
        }
    }
}
