/*
 * Handles a show-bottom-sheet command. onCommand validates the command and the event data, then
 * fetches the sheet controller from the command context. showSheet renders the sheet element into
 * a view, optionally attaches a logging listener, and shows the view anchored to the event's
 * anchor view. getPrimaryAction names the command extension this handler serves, and
 * getSecondaryAction builds a DiscoverMessage with value 1.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class ShowBottomSheetCommandHandler implements UpbCommandParser {
    public ModelSupplierHolder viewProvider;
    public SigninNavigationHandler bottomSheetController;

    @Override
    public final MessageInfo getPrimaryAction() {
        return ShowBottomSheetCommand.EXTENSION;
    }

    @Override
    public final DiscoverMessage getSecondaryAction() {
        // The builder copies the default instance before the fields are changed, and setting bit 0
        // of bitField0 marks value as present.
        SubordinateWrapper builder = new SubordinateWrapper(DiscoverMessage.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        DiscoverMessage instance = (DiscoverMessage) builder.instance;
        instance.value = 1;
        instance.bitField0 |= 1;

        return (DiscoverMessage) builder.build();
    }

    @Override
    public final EventHandler2 onCommand(Object command, CommandResolverRef eventData) {
        ShowBottomSheetCommand showSheetCommand = (ShowBottomSheetCommand) command;

        // A null command or null event data yields an error result instead of an exception.
        if (showSheetCommand == null) {
            return EventHandler2.forError(new IllegalArgumentException("Invalid command parameter to ShowBottomSheetCommandHandler.onCommand"));
        } else if (eventData == null) {
            return EventHandler2.forError(new IllegalArgumentException("Invalid eventData parameter to ShowBottomSheetCommandHandler.onCommand"));
        } else {
            // The controller is stored in a field before showSheet runs, because showSheet reads
            // it from there.
            this.bottomSheetController = TabUtils.getSheetController(eventData.getCommandContext());
            // A missing bottomSheet falls back to the default instance, as does a missing details
            // or settings in showSheet, so those calls never receive null messages.
            ProtoMessage5 sheetMessage = showSheetCommand.bottomSheet == null ? ProtoMessage5.DEFAULT_INSTANCE : showSheetCommand.bottomSheet;

            this.showSheet(sheetMessage, TabUtils.getCommonProperties(eventData.getCommandContext()),
                    ExtrasUtil.getMap(eventData.getCommandContext()), eventData.getAnchorView());

            return DefaultInstanceHolder3.DEFAULT_INSTANCE;
        }
    }

    public final void showSheet(ProtoMessage5 sheetMessage, CommonLoggingProperties commonProperties, Map commandContextExtras, View anchorView) {
        SheetElement sheetRootElement = sheetMessage.details == null ? SheetElement.DEFAULT_INSTANCE : sheetMessage.details;

        // The renderer is fetched from viewProvider.secondarySupplier on each call and builds the
        // view from the root element and the command context extras.
        View sheetView = ((ElementViewRenderer) viewProvider.secondarySupplier.get()).createView(sheetRootElement, commandContextExtras);

        // The flag with value 2 in bitField0 decides whether a logging listener is attached; that
        // listener is tied to the view's attach and detach events.
        if ((sheetMessage.bitField0 & 2) != 0) {
            ExtensionBuilder loggingDirectives = sheetMessage.settings == null ? ExtensionBuilder.DEFAULT_INSTANCE : sheetMessage.settings;

            AttachLoggingListener logInteraction = new AttachLoggingListener();
            logInteraction.commonProperties = commonProperties;
            logInteraction.loggingDirectives = loggingDirectives;

            sheetView.addOnAttachStateChangeListener(logInteraction);
        }

        bottomSheetController.showBottomSheet(sheetView, anchorView);
    }

}
