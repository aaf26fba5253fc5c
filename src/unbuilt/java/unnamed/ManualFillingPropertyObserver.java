/*
 * Reacts to each change of a ManualFillingProperties key by driving the AutofillPopupState
 * mediator. The keyboard-extension-state key is the core case. Its new value is first checked
 * against tabs, suggestions, sheet content and keyboard visibility, and may be swapped for another
 * state. Otherwise the state is applied, and its bits switch the keyboard accessory and the
 * accessory sheet on or off. Other keys re-derive or force the extension state, apply it again, or
 * do nothing, and any unrecognized key is reported as unhandled.
 */
package unnamed;

import org.chromium.base.DeviceInfo;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.modelutil.PropertyModel;

public final class ManualFillingPropertyObserver implements ModelChangeApi {
    /**
     * Supplies the model, keyboard accessory, accessory sheet and host that every branch uses, so
     * it must be set before the first property change.
     */
    public AutofillPopupState mediator;
    @Override
    public final void onPropertyChanged(PropertyModel source, TextHolder propertyKey) {
        AutofillPopupState mediator = this.mediator;
        PropertyModel model = mediator.model;
        // This runs before any branching, so NONE and unhandled keys also refresh the recorded
        // state.
        mediator.recordedState.set(mediator.computeState());
        if (propertyKey == ManualFillingProperties.NONE) {
            return;
        }
        final BooleanPropertyKey keyboard_VISIBLE = ManualFillingProperties.KEYBOARD_VISIBLE;
        final ColorPropertyKey extensionState = ManualFillingProperties.KEYBOARD_EXTENSION_STATE;
        if (propertyKey == keyboard_VISIBLE) {
            // The change is ignored while the mediator is inactive or the accessory is animating.
            // Otherwise the state derived from the current keyboard is requested and the current
            // extension state is applied again.
            if (mediator.isActive() && !mediator.keyboardAccessory.isAnimating()) {
                mediator.requestState(mediator.isVisibleAccessory(mediator.currentKeyboardState()));
                mediator.applyState(model.e(extensionState));
            }
            return;
        }
        if (propertyKey == ManualFillingProperties.HIDE_KEYBOARD) {
            if (mediator.isActive()) {
                // State 4 (HIDDEN in the trace names below) is written to the model before hideAll
                // runs.
                model.q(extensionState, 4);
                mediator.hideAll();
            }
            return;
        }
        final BooleanPropertyKey has_SHEET_CONTENT = ManualFillingProperties.HAS_SHEET_CONTENT;
        final BooleanPropertyKey has_TABS = ManualFillingProperties.HAS_TABS;
        final BooleanPropertyKey has_SUGGESTIONS = ManualFillingProperties.HAS_SUGGESTIONS;
        final FeatureMap flagsInstance = FeatureMapHolder.flagsInstance;
        if (propertyKey == extensionState) {
            final int traceState = model.e(extensionState);
            String stateName;
            // These names only label the trace event; any value outside these six traces as null.
            switch (traceState) {
                case 0:
                    stateName = "WAITING_TO_REPLACE";
                    break;
                case 2:
                    stateName = "REPLACING_KEYBOARD";
                    break;
                case 10:
                    stateName = "FLOATING_SHEET";
                    break;
                case 13:
                    stateName = "FLOATING_BAR";
                    break;
                case 4:
                    stateName = "HIDDEN";
                    break;
                case 5:
                    stateName = "EXTENDING_KEYBOARD";
                    break;
                default:
                    stateName = null;
                    break;
            }
            TraceEvent.j("ManualFillingMediator$KeyboardExtensionState", stateName);
            final int state = model.e(extensionState);
            // Either replaces the requested state with another one or falls through to the transition.
            resolve: {
                transition: {
                    // States are routed as follows: 4 is applied as is, and so is 13 without tabs.
                    // 13 with tabs and a visible accessory becomes 5. 10 becomes 5 and 2 becomes 0
                    // when the accessory is visible. 0, and any 2 or 10 that falls through, drops
                    // to 4 when the accessory cannot show or suggestions exist. Any other value is
                    // reported, and the method returns without updating visibilityFlag.
                    if (state != 0) {
                        if (state != 2) {
                            if (state != 10) {
                                if (state != 13) {
                                    if (state == 4) {
                                        break transition;
                                    }
                                    if (state != 5) {
                                        Assertions.reportUnhandledState(model.e(extensionState), "Unhandled transition into state: ");
                                        return;
                                    }
                                }
                                else {
                                    if (model.i(has_TABS) && mediator.isVisibleAccessory(mediator.currentKeyboardState())) {
                                        model.q(extensionState, 5);
                                        break resolve;
                                    }
                                    if (!model.i(has_TABS)) {
                                        break transition;
                                    }
                                }
                                // Reached by state 5, and by 13 with tabs but no visible
                                // accessory. These states survive only while the keyboard is
                                // visible and there are no suggestions. Under DeviceInfo.e() with
                                // the suppress-on-empty feature they also need sheet content; for
                                // example, 5 with the keyboard hidden becomes 4.
                                if (mediator.isKeyboardVisible() && !model.i(has_SUGGESTIONS)) {
                                    if (DeviceInfo.e() && flagsInstance.isEnabled("AutofillAndroidDesktopSuppressAccessoryOnEmpty") && !model.i(has_SHEET_CONTENT)) {
                                        model.q(extensionState, 4);
                                        break resolve;
                                    }
                                    break transition;
                                }
                                model.q(extensionState, 4);
                                break resolve;
                            }
                            if (mediator.isVisibleAccessory(mediator.currentKeyboardState())) {
                                model.q(extensionState, 5);
                                break resolve;
                            }
                        }
                        if (mediator.isVisibleAccessory(mediator.currentKeyboardState())) {
                            model.q(extensionState, 0);
                            break resolve;
                        }
                    }
                    if (!mediator.canShowAccessory() || model.i(has_SUGGESTIONS)) {
                        model.q(extensionState, 4);
                        break resolve;
                    }
                }
                // Only a state that passed the checks above gets here; every replacement write
                // skips straight to the visibilityFlag update.
                TraceEvent.a("ManualFillingMediator#transitionIntoState", null);
                mediator.applyState(state);
                TraceEvent.a("ManualFillingMediator#enforceStateProperties", null);
                final KeyboardAccessoryCoordinator keyboardAccessory = mediator.keyboardAccessory;
                final ObjectPropertyKey close_HANDLER = SheetProperties.CLOSE_HANDLER;
                final BooleanPropertyKey visible = KeyboardAccessoryProperties.VISIBLE;
                // Bit 1 controls the accessory bar: 5 and 13 show it, while 0, 2, 4 and 10 hide
                // it.
                if ((state & 0x1) != 0x0) {
                    boolean hint_VISIBLE = true;
                    // Hint and default visibility are always opposite. The hint shows unless
                    // DeviceInfo.e() holds and the revamp feature is on, in which case the default
                    // shows instead.
                    if (DeviceInfo.e() && flagsInstance.isEnabled("AutofillAndroidDesktopKeyboardAccessoryRevamp")) {
                        hint_VISIBLE = false;
                    }
                    keyboardAccessory.controller.model.o(KeyboardAccessoryProperties.HINT_VISIBLE, hint_VISIBLE);
                    final KeyboardAccessoryCoordinator keyboardAccessory2 = mediator.keyboardAccessory;
                    boolean default_VISIBLE = false;
                    if (DeviceInfo.e() && flagsInstance.isEnabled("AutofillAndroidDesktopKeyboardAccessoryRevamp")) {
                        default_VISIBLE = true;
                    }
                    keyboardAccessory2.controller.model.o(KeyboardAccessoryProperties.DEFAULT_VISIBLE, default_VISIBLE);
                    final KeyboardAccessoryCoordinator keyboardAccessory3 = mediator.keyboardAccessory;
                    keyboardAccessory3.getClass();
                    TraceEvent.a("KeyboardAccessoryCoordinator#show", null);
                    final PropertyModel model2 = keyboardAccessory3.controller.model;
                    // BAR_VISIBLE is cleared before VISIBLE is set.
                    model2.o(KeyboardAccessoryProperties.BAR_VISIBLE, false);
                    model2.o(visible, true);
                    TraceEvent.d("KeyboardAccessoryCoordinator#show");
                }
                else {
                    // Hiding clears the close handler on the view binder target, sets VISIBLE to
                    // false, marks any pending playback request and bounded entry active, and
                    // resets touch filtering.
                    final AutofillKeyboardController controller = keyboardAccessory.controller;
                    controller.viewBinder.target.s(close_HANDLER, null);
                    final PropertyModel model3 = controller.model;
                    model3.o(visible, false);
                    final ObjectPropertyKey playbackRequestKey = KeyboardAccessoryProperties.PLAYBACK_REQUEST_KEY;
                    if (model3.h(playbackRequestKey) != null) {
                        ((PlaybackRequest2)model3.h(playbackRequestKey)).active = true;
                    }
                    final ObjectPropertyKey boundedEntryKey = KeyboardAccessoryProperties.BOUNDED_ENTRY_KEY;
                    if (model3.h(boundedEntryKey) != null) {
                        ((BoundedEntry)model3.h(boundedEntryKey)).active = true;
                    }
                    // A touchFilterState of 1 records a false filtered-touch sample before the
                    // reset to 0; any other value is just reset.
                    if (controller.touchFilterState == 1) {
                        HistogramRecorder.recordBoolean("KeyboardAccessory.TouchEventFiltered", false);
                    }
                    controller.touchFilterState = 0;
                }
                final BooleanPropertyKey sheetVisible = AccessorySheetProperties.VISIBLE;
                // Bit 2 shows the sheet (states 2 and 10), and otherwise bit 4 hides it (4, 5 and
                // 13). State 0 has neither bit and leaves the sheet as it was.
                if ((state & 0x2) != 0x0) {
                    final AccessorySheetCoordinator accessorySheet = mediator.accessorySheet;
                    accessorySheet.getClass();
                    TraceEvent.a("AccessorySheetCoordinator#show", null);
                    accessorySheet.mediator.model.o(sheetVisible, true);
                    TraceEvent.d("AccessorySheetCoordinator#show");
                    // The accessory's sheet is refreshed only after the sheet model has turned
                    // visible.
                    mediator.keyboardAccessory.refreshSheet();
                }
                else if ((state & 0x4) != 0x0) {
                    mediator.keyboardAccessory.sheet.sheetCoordinator.model.s(close_HANDLER, null);
                    mediator.accessorySheet.mediator.model.o(sheetVisible, false);
                    // After the sheet is hidden, the compositor view holder is marked dirty
                    // through DimensionUtils, if it is present.
                    final CompositorViewHolder compositorViewHolder = (CompositorViewHolder) mediator.host.compositorViewHolder.view;
                    if (compositorViewHolder != null) {
                        DimensionUtils.markDirty(compositorViewHolder, "ManualFillingMediator.enforceStateProperties");
                    }
                    AccessibilityHolder.instance().getClass();
                    WebContentsAccessibilityImpl accessibility = null;
                    // Web contents accessibility is looked up only when AccessibilityState.e()
                    // holds and the active tab has web contents; any missing link skips the K()
                    // call.
                    if (AccessibilityState.e()) {
                        final Tab value = mediator.host.activeTabSupplier.get();
                        if (value != null) {
                            final WebContents webContents = value.getWebContents();
                            if (webContents != null) {
                                accessibility = (WebContentsAccessibilityImpl) webContents.K0(WebContentsAccessibilityImpl.class, SharedHolder2.SHARED);
                            }
                        }
                    }
                    if (accessibility != null) {
                        accessibility.K();
                    }
                }
                TraceEvent.d("ManualFillingMediator#enforceStateProperties");
                // finishTransition runs after both the accessory and the sheet have been updated
                // for the applied state.
                mediator.finishTransition(state);
                TraceEvent.d("ManualFillingMediator#transitionIntoState");
            }
            // The model is read again here, so any replacement write counts: the flag is true
            // unless the state ends as 4.
            mediator.visibilityFlag.set(model.e(extensionState) != 4);
            return;
        }
        if (propertyKey == has_SUGGESTIONS) {
            // New suggestions force state 4 while the mediator is active; losing suggestions
            // changes nothing here.
            if (mediator.isActive() && model.i(has_SUGGESTIONS)) {
                model.q(extensionState, 4);
            }
            return;
        }
        // These keys are only read during transitions and need no handling of their own.
        if (propertyKey == has_TABS || propertyKey == has_SHEET_CONTENT) {
            return;
        }
        if (propertyKey == ManualFillingProperties.ORIENTATION) {
            mediator.onOrientationChanged();
            return;
        }
        if (propertyKey == ManualFillingProperties.DYNAMIC_POSITIONING) {
            // The current state is applied again only under DeviceInfo.e() with the dynamic
            // positioning feature enabled.
            if (DeviceInfo.e() && flagsInstance.isEnabled("AutofillAndroidKeyboardAccessoryDynamicPositioning")) {
                mediator.applyState(model.e(extensionState));
            }
            return;
        }
        // Any key not matched above goes to Failures.throwIllegalArgument with its string form.
        Failures.throwIllegalArgument("Unhandled property: ".concat(String.valueOf(propertyKey)));
    }
}
