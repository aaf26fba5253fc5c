/*
 * When called, it settles an immersive playback choice in one of three ways. An existing format or
 * layout selection is reported straight away. Without a dialog controller it finishes with code 3.
 * Otherwise it builds and shows a format-selection dialog. Every path returns 1. The dialog path
 * shares one FormatDialogState between the selection callback, dismiss observer and button
 * handler, stores that state on the host, and builds a PropertyModel that the controller shows.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import org.chromium.chrome.browser.media.immersive_playback.ImmersiveVideoFormatRadioGroup;
import org.chromium.ui.modelutil.PropertyModel;

public final class ImmersiveVideoPropertySupplier implements Supplier {
    public ImmersivePlaybackController host;

    @Override
    public final Object get() {
        ImmersivePlaybackController host = this.host;
        host.prepare();
        // Any nonzero format or layout already on the host is passed to finish with code 0, and no
        // dialog is shown.
        if (host.selectedFormat != 0 || host.selectedLayout != 0) {
            host.finish(0, host.selectedFormat, host.selectedLayout, true);
            return 1;
        }
        ControllerHandle controller = (ControllerHandle) host.controllerSupplier.get();
        // No controller means no dialog can be shown, so finish gets code 3 with zero format and
        // layout.
        if (controller == null) {
            host.finish(3, 0, 0, false);
            return 1;
        }
        else {
            Context context = host.context;
            FormatSelectionCallback holder = new FormatSelectionCallback();
            holder.owner = host;
            FormatDialogState state = new FormatDialogState();
            DialogDismissObserver listener = new DialogDismissObserver();
            listener.state = state;
            // State and dismiss observer point at each other, and the state is placed on
            // host.dialogState before its radio group is created.
            state.dismissObserver = listener;
            Resources resources = context.getResources();
            state.resources = resources;
            state.handle = controller;
            state.selectionCallback = holder;
            host.dialogState = state;
            state.radioGroup = new ImmersiveVideoFormatRadioGroup(context);
            // The radio group starts with option 0, 0 checked and fills the dialog's width.
            state.radioGroup.checkOption(0, 0);
            state.radioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            DialogButtonHandler sink = new DialogButtonHandler();
            sink.state = state;
            DialogClickController binder = new DialogClickController(controller, sink);
            // The map starts from every descriptor in FieldDescriptors.allDescriptors. It then
            // sets the click controller, the title, the radio group as custom view, positive and
            // negative button texts, button style 1 and dismissal on outside touch.
            Map map = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
            map.put(FieldDescriptors.controller, binder);
            map.put(FieldDescriptors.title, resources.getString(2132019889));
            map.put(FieldDescriptors.customView, state.radioGroup);
            map.put(FieldDescriptors.positiveButtonText, resources.getString(2132019891));
            map.put(FieldDescriptors.negativeButtonText, resources.getString(2132019888));
            map.put(FieldDescriptors.buttonStyles, 1);
            map.put(FieldDescriptors.dismissOnTouchOutside, Boolean.TRUE);
            // state.model is set before showDialog, so handlers that reach the state during the
            // dialog find the model.
            state.model = new PropertyModel(map);
            controller.addObserver(listener);
            controller.showDialog(1, state.model, true);
            return 1;
        }
    }
}
