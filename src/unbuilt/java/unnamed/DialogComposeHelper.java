/*
 * Holds two helpers. showComposeDialog runs against an explicit composer: it records which
 * arguments changed, builds a ComposeDialog hosting a DialogLayout when the host view or density
 * changes, remembers a disposer keyed on that dialog and an updater rebuilt when arguments change,
 * and last registers a restart block with the original arguments. Remembered objects are read with
 * composer.M and stored with h0, and an empty slot shows up as SharedObjectHolder.sharedObject.
 * isColorDark computes the relative luminance of an RGB color and treats 0.5 or below as dark.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public abstract class DialogComposeHelper {
    public static final void showComposeDialog(
            Supplier2 eventSupplier,
            long timeMillis,
            BrushState brushState,
            mbb onDismissedListener,
            ehb composer,
            int mask) {
        int paramMask = mask;
        composer.Z(-85756322);
        // Record for each parameter whether it changed since the previous composition.
        if ((paramMask & 6) == 0) {
            // Each parameter has its own bit group (6, 48, 384, 3072); within a group the higher
            // bit means changed (4, 32, 256, 2048) and the lower means unchanged, and groups the
            // caller already filled are kept.
            paramMask |= composer.h(eventSupplier) ? 4 : 2;
        }
        if ((paramMask & 48) == 0) {
            paramMask |= composer.e(timeMillis) ? 32 : 16;
        }
        if ((paramMask & 384) == 0) {
            paramMask |= composer.f(brushState) ? 256 : 128;
        }
        if ((paramMask & 3072) == 0) {
            paramMask |= composer.h(onDismissedListener) ? 2048 : 1024;
        }
        // The second argument is false only when bit 1 is clear and every group holds its
        // unchanged bit, 2 + 16 + 128 + 1024 = 1170; when P returns false the else branch calls
        // composer.S instead of the body.
        if (composer.P(paramMask & 1, (paramMask & 1171) != 1170)) {
            composer.U();
            if ((mask & 1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.r();

            View view = (View) composer.j(ContextLocal.localView);
            eu7 currentDensity = (eu7) composer.j(TabStripTheme.longKey);
            bse direction = (bse) composer.j(TabStripTheme.listKey);
            dhb parentContext = CompositionParents.remember(composer);
            // The latest onDismissedListener is kept in remembered state that the dialog content
            // reads, so a listener change alone does not rebuild the dialog.
            ValueHolder7 currentListener =
                    StateHolders.rememberMutableState(onDismissedListener, composer);

            // The factory is remembered once, so each pass hands psm.b the same object; the UUID
            // it yields names the saveable-state tag below.
            Object uuidFactory = composer.M();
            if (uuidFactory == SharedObjectHolder.sharedObject) {
                uuidFactory = new RandomUuidFactory();
                composer.h0(uuidFactory);
            }
            UUID dialogId = (UUID) psm.b(new Object[0], (Supplier2) uuidFactory, composer);

            // The non-short-circuit | makes both composer.f calls run every time; a dialog is
            // built only when view or density changed or nothing is stored yet.
            boolean needsInit = composer.f(view) | composer.f(currentDensity);
            Object nextValue = composer.M();

            if (needsInit || nextValue == SharedObjectHolder.sharedObject) {
                ComposeDialog dialog = new ComposeDialog(
                        new ContextThemeWrapper(view.getContext(), 2132083187),
                        0);
                dialog.eventSupplier = eventSupplier;
                dialog.brushState = brushState;
                dialog.timeMillis = timeMillis;
                dialog.composeView = view;

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow == null) {
                    ErrorUtil.fail("Dialog has no window");
                    return;
                }

                // Window features can only be requested before content is set, so this comes ahead
                // of setContentView below.
                dialogWindow.requestFeature(1);
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowDecorHelper.setDecorFitsSystemWindows(dialogWindow, false);

                Context dialogContext = dialog.getContext();
                DialogLayout stateContainer = new DialogLayout(dialogContext, null, 6);
                stateContainer.window = dialogWindow;

                ParcelableSnapshotMutableState contentState =
                        StateHolders.createMutableState(OptionTable.optionA7);
                stateContainer.content = contentState;

                // The tag is the prefix plus the remembered UUID, so a rebuilt dialog reuses the
                // same tag.
                stateContainer.setTag(R.id.compose_view_saveable_id_tag,
                        "Dialog:" + dialogId);
                stateContainer.setClipChildren(false);
                stateContainer.setElevation(currentDensity.f0(8.0f));
                stateContainer.setOutlineProvider(new DialogOutlineProvider());

                dialog.dialogLayout = stateContainer;
                dialog.setContentView(stateContainer);

                // Copy the owners of the host view tree onto the dialog's view.
                stateContainer.setTag(
                        R.id.view_tree_lifecycle_owner,
                        ViewTreeLifecycle.find(view));
                stateContainer.setTag(
                        2130775996,
                        ViewTreeStores.find(view));
                stateContainer.setTag(
                        2130775995,
                        ViewTags.findTaggedAncestor(view));

                dialog.updateParameters(dialog.eventSupplier, dialog.brushState, dialog.timeMillis, direction);

                DialogContentLambda contentBlock = new DialogContentLambda();
                contentBlock.content = currentListener;
                ComposableFunction composableFunc = new ComposableFunction(1379699857, true, contentBlock);
                stateContainer.setParentContext(parentContext);
                contentState.setValue(composableFunc);
                stateContainer.hasContent = true;
                stateContainer.ensureComposition();

                // Storing the dialog lets later passes reuse it until the view or density changes.
                composer.h0(dialog);
                nextValue = dialog;
            }

            ComposeDialog dialogHost = (ComposeDialog) nextValue;
            boolean hostChanged = composer.h(dialogHost);
            Object lambdaValue = composer.M();

            // The disposer is rebuilt only when the stored dialog instance changes, and
            // rememberKeyed receives it keyed on that instance.
            if (hostChanged || lambdaValue == SharedObjectHolder.sharedObject) {
                DialogDisposer cleanupBlock = new DialogDisposer();
                cleanupBlock.dialog = dialogHost;
                lambdaValue = cleanupBlock;
                composer.h0(lambdaValue);
            }

            ComposeHelpers2.rememberKeyed(dialogHost, (Function1) lambdaValue, composer);

            // The updater is rebuilt when the host, eventSupplier (group value 4), brushState
            // (256), direction's ordinal or timeMillis changed. For timeMillis, composer.e is
            // asked again only if its group is 0 or has bit 64; e.g. with 16 recorded, 16 ^ 48 =
            // 32 is not above 32, so it counts as unchanged, while 32 counts as changed directly.
            boolean stateChanged =
                    composer.h(dialogHost) | ((paramMask & 14) == 4)
                    | ((paramMask & 896) == 256)
                    | ((((paramMask & 112) ^ 48) > 32 && composer.e(timeMillis))
                            || ((paramMask & 48) == 32))
                    | composer.d(direction.ordinal());

            Object styleValue = composer.M();

            if (stateChanged || styleValue == SharedObjectHolder.sharedObject) {
                DialogUpdater styleHandler = new DialogUpdater();
                styleHandler.dialog = dialogHost;
                styleHandler.eventSupplier = eventSupplier;
                styleHandler.brushState = brushState;
                styleHandler.timeMillis = timeMillis;
                styleHandler.direction = direction;
                styleValue = styleHandler;
                composer.h0(styleValue);
            }

            ComposeHelpers2.applyStyle((Supplier2) styleValue, composer);
        } else {
            composer.S();
        }

        // A non-null scope gets a block that replays this call with the original arguments and the
        // caller's mask, not the locally extended paramMask.
        ScopeUpdate nextScope = composer.s();
        if (nextScope != null) {
            BrushStrokeInvoker wrapper = new BrushStrokeInvoker();
            wrapper.strokeInput = eventSupplier;
            wrapper.timestamp = timeMillis;
            wrapper.brushState = brushState;
            wrapper.listener = onDismissedListener;
            wrapper.flags = mask;
            nextScope.block = wrapper;
        }
    }

    public static final boolean isColorDark(long colorLong) {
        // A color that b4u.a finds equal to 0L is reported as not dark, without any color-space
        // check.
        if (b4u.a(colorLong, 0L)) {
            return false;
        }

        ColorSpaceInfo colorSpace = ColorConverter2.colorSpaceOf(colorLong);
        // A model other than the one compared here goes to Preconditions2.checkArgument with its
        // description appended to the message.
        if (!ColorSpaceUtil.equalsLong(colorSpace.model, 12884901888L)) {
            Preconditions2.checkArgument(
                    "The specified color must be encoded in an RGB color space. The supplied color space is "
                            .concat(
                                    ColorSpaceUtil.describe(
                                            colorSpace.model)));
            throw null;
        }

        ColorTransfer transfer = ((RgbSpace) colorSpace).transfer;
        // Relative luminance with the Rec. 709 coefficients.
        float brightness = (float) (
                (transfer.apply(ColorConverter2.red(colorLong)) * 0.2126)
                        + (transfer.apply(ColorConverter2.green(colorLong)) * 0.7152)
                        + (transfer.apply(ColorConverter2.blue(colorLong)) * 0.0722));

        // Clamping keeps the result between 0 and 1 whatever the transfer returns.
        if (brightness < 0.0f) {
            brightness = 0.0f;
        }
        if (brightness > 1.0f) {
            brightness = 1.0f;
        }

        // Exactly 0.5 counts as dark; if the transfer maps a full channel to 1.0, pure red gives
        // 0.2126 and is dark, while pure green gives 0.7152 and is not.
        return brightness <= 0.5f;
    }
}
