/*
 * Coordinates two dialogs: a rename dialog around an inflated RenameDialogCustomView and a second
 * dialog around an inflated ScrollView. Each dialog has its own PropertyModel, listener and
 * StateCallback. The constructor fills both models from the same descriptor list and wires
 * callbacks tagged 0, 1 and 2 back to this coordinator. handleStep then shows dialogs, calls
 * listener onClick with a model, or refreshes the rename view. It records each step in lastStep so
 * that a later step 0 knows which dialog's listener to call. pendingTitle and pendingMessage must
 * be set before the steps that read them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.download.home.rename.RenameDialogCustomView;
import org.chromium.ui.modelutil.PropertyModel;

public final class RenameDialogCoordinator {
    /**
     * Text put into the rename view by step 1.
     */
    public String pendingTitle;
    /**
     * Second dialog host built around the ScrollView; its listener and model serve steps 0, 4, 5
     * and 6.
     */
    public final ScrollDialogHost errorState;
    /**
     * Rename dialog host holding the custom view, its model, its listener and the tag-0 callback.
     */
    public final DialogHost renameState;
    public ResultDelivery callback;
    /**
     * Text read by steps 3, 5 and 6, either passed to updateMessage or shown in the rename view.
     */
    public String pendingMessage;
    /**
     * Set to 5 by the constructor and passed with pendingMessage to updateMessage in steps 3 and
     * 6.
     */
    public int currentStep;
    /**
     * Previous step, stored as a byte at the end of each handleStep call; only step 0 reads it.
     */
    public byte lastStep;

    public RenameDialogCoordinator(BookmarkListener listener, Context context) {
        // Tag 0 marks the rename dialog's state callback.
        StateCallback renameCallback = new StateCallback((byte) 0);
        renameCallback.target = this;
        DialogHost dialogHost = new DialogHost();
        dialogHost.listener = listener;
        // Inflated with no parent; the same view instance is stored on the host and in the model's
        // custom-view entry.
        RenameDialogCustomView customView = (RenameDialogCustomView) LayoutInflater.from(context).inflate(2131624308, null);
        dialogHost.view = customView;
        // Every descriptor is present in the map, then the listener, title, custom view and
        // positive and negative button texts are filled in.
        Map properties = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
        ViewModelListener viewListener = new ViewModelListener();
        viewListener.owner = dialogHost;
        properties.put(FieldDescriptors.listenerKey, viewListener);
        properties.put(FieldDescriptors.titleKey, context.getString(2132021742));
        properties.put(FieldDescriptors.customViewKey, customView);
        properties.put(FieldDescriptors.positiveTextKey, context.getResources().getString(2132020765));
        properties.put(FieldDescriptors.negativeTextKey, context.getResources().getString(2132018741));
        PropertyModel model = new PropertyModel(properties);
        dialogHost.model = model;
        dialogHost.stateCallback = renameCallback;
        // The custom view reports through viewCallback, which holds the rename host.
        BooleanPropertyCallback viewCallback = new BooleanPropertyCallback();
        viewCallback.host = dialogHost;
        customView.W = viewCallback;
        this.renameState = dialogHost;

        // Tags 1 and 2 become the second host's stateCallback and doneCallback.
        StateCallback errorCallback = new StateCallback((byte) 1);
        errorCallback.target = this;
        StateCallback doneCallback = new StateCallback((byte) 2);
        doneCallback.target = this;
        ScrollDialogHost scrollHost = new ScrollDialogHost();
        scrollHost.listener = listener;
        ScrollView scrollView = (ScrollView) LayoutInflater.from(context).inflate(2131624309, null);
        Map errorProperties = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
        ScrollModelListener scrollListener = new ScrollModelListener();
        scrollListener.owner = scrollHost;
        errorProperties.put(FieldDescriptors.listenerKey, scrollListener);
        errorProperties.put(FieldDescriptors.titleKey, context.getString(2132021743));
        errorProperties.put(FieldDescriptors.customViewKey, scrollView);
        errorProperties.put(FieldDescriptors.positiveTextKey, context.getResources().getString(2132019001));
        // Both dialogs share the same negative-button string resource.
        errorProperties.put(FieldDescriptors.negativeTextKey, context.getResources().getString(2132018741));
        PropertyModel errorModel = new PropertyModel(errorProperties);
        scrollHost.model = errorModel;
        scrollHost.stateCallback = errorCallback;
        scrollHost.doneCallback = doneCallback;
        this.errorState = scrollHost;
        // With lastStep 0, a first step-0 call reaches neither listener, because step 0 only
        // matches 1, 3, 4 and 6.
        this.currentStep = 5;
        this.lastStep = 0;
    }

    /**
     * Applies one transition, forwarding buttonType to any onClick call. Steps outside 0 to 6 do
     * nothing, but they are still recorded in lastStep.
     */
    public final void handleStep(int step, int buttonType) {
        ScrollDialogHost errorState = this.errorState;
        DialogHost renameState = this.renameState;
        switch (step) {
            case 0: {
                // Step 0 calls onClick on the second host after steps 4 or 6, on the rename host
                // after steps 1 or 3, and otherwise on neither; for example after step 2 or 5
                // nothing is called.
                byte lastState = this.lastStep;
                if (lastState == 4 || lastState == 6) {
                    BookmarkListener listener = errorState.listener;
                    if (listener != null) {
                        PropertyModel model = errorState.model;
                        listener.onClick(model, buttonType);
                    }
                } else if (lastState == 1 || lastState == 3) {
                    BookmarkListener listener = renameState.listener;
                    if (listener != null) {
                        PropertyModel model = renameState.model;
                        listener.onClick(model, buttonType);
                    }
                }
                break;
            }
            case 1: {
                // Step 1 shows the rename dialog with pendingTitle, then resets the view: it
                // clears the color filter on V's background, sets U's text color and hides U.
                String title = this.pendingTitle;
                renameState.listener.showDialog(1, renameState.model, true);
                RenameDialogCustomView view = renameState.view;
                view.b(title);
                view.V.getBackground().clearColorFilter();
                view.U.setTextColor(view.getContext().getColor(2131165572));
                view.U.setVisibility(View.GONE);
                break;
            }
            case 2: {
                // Step 2 only calls the rename host's listener, if one is set.
                BookmarkListener listener = renameState.listener;
                if (listener != null) {
                    PropertyModel model = renameState.model;
                    listener.onClick(model, buttonType);
                }
                break;
            }
            case 3: {
                // Step 3 hands currentStep and pendingMessage to the rename host.
                String message = this.pendingMessage;
                renameState.updateMessage(currentStep, message);
                break;
            }
            case 4: {
                // Step 4 shows the second dialog first, then calls onClick on the rename host's
                // listener.
                errorState.listener.showDialog(1, errorState.model, true);
                BookmarkListener listener = renameState.listener;
                if (listener != null) {
                    PropertyModel model = renameState.model;
                    listener.onClick(model, buttonType);
                }
                break;
            }
            case 5: {
                // Step 5 calls the second host's listener, then repeats step 1's display path
                // using pendingMessage instead of pendingTitle.
                BookmarkListener errorListener = errorState.listener;
                if (errorListener != null) {
                    PropertyModel model = errorState.model;
                    errorListener.onClick(model, buttonType);
                }
                String title2 = this.pendingMessage;
                renameState.listener.showDialog(1, renameState.model, true);
                RenameDialogCustomView view = renameState.view;
                view.b(title2);
                view.V.getBackground().clearColorFilter();
                view.U.setTextColor(view.getContext().getColor(2131165572));
                view.U.setVisibility(View.GONE);
                break;
            }
            case 6: {
                // Step 6 calls the second host's listener, then does what step 3 does.
                BookmarkListener listener2 = errorState.listener;
                if (listener2 != null) {
                    PropertyModel model = errorState.model;
                    listener2.onClick(model, buttonType);
                }
                String message2 = this.pendingMessage;
                renameState.updateMessage(currentStep, message2);
                break;
            }
            default:
                break;
        }

        // Stored last so the next call sees it; for example handleStep(4, b) followed by
        // handleStep(0, b) reaches the second host's listener.
        this.lastStep = (byte) step;
    }
}
