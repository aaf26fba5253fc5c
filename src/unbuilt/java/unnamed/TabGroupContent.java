/*
 * Composable body that, unless the composer lets it skip, remembers an ItemSelectionHandler over
 * the items, controller and view model, applies it as a keyed effect on the controller, and shows
 * a modal sheet whose content is a SheetContent carrying the callbacks and controller.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class TabGroupContent implements BinaryFunction {
    public SheetController controller;
    public TabGroupModel viewModel;
    public SheetOptions sheetState;
    public SnapshotStateList items;
    public TabGroupCallbacks callbacks;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SheetController controller = this.controller;
        TabGroupModel viewModel = this.viewModel;
        SheetOptions sheetState = this.sheetState;
        SnapshotStateList items = this.items;
        TabGroupCallbacks callbacks = this.callbacks;
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = (Integer) obj2;
        // shouldCompose gets bit 0 and whether the low two bits differ from 2; when it returns
        // false the whole group is skipped.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.hasChanged(controller) | composer.hasChanged(viewModel);
            Object rememberedValue = composer.getRememberedValue();
            // The handler is rebuilt only when controller or viewModel changed or nothing is
            // remembered yet; a change to items alone keeps the remembered handler.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                ItemSelectionHandler itemSelectionHandler = new ItemSelectionHandler();
                rememberedValue = itemSelectionHandler;
                itemSelectionHandler.items = items;
                itemSelectionHandler.controller = controller;
                itemSelectionHandler.viewModel = viewModel;
                composer.updateRememberedValue(rememberedValue);
            }
            KeyedEffects.apply(controller, (Function1) rememberedValue, composer);
            // A fresh SheetContent is built on each composition that is not skipped.
            SheetContent content = new SheetContent((byte) 1);
            content.callbacks = callbacks;
            content.controller = controller;
            ModalSheet.show(controller, sheetState, ComposableLambdas.create(-497631156, content, composer), composer, 384);
        } else {
            // Skipping leaves the previously composed output of this group in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
