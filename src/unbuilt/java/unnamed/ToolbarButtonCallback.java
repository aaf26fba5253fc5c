/*
 * One callback class whose kind byte selects among four behaviours for a toolbar button
 * controller. Kind 0 receives a property model and installs a kind-2 callback as its click
 * callback along with the button data. Kind 1 receives a tab and refreshes the button and icon for
 * it. Kind 2 handles a click on the button view, and any other kind shows a three-second notice.
 * The click path records the button state, then either records a conversation result, disables
 * entry 31 on the tab observer and recomputes state, or shows a task menu that is created once and
 * cached on the controller.
 */
package unnamed;

import android.view.View;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarButtonCallback implements Callback {
    public final byte kind;
    public ToolbarButtonController host;

    public ToolbarButtonCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        ToolbarButtonController controller = this.host;
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                // The result is cast to View before the kind-2 check, so every kind above 1 must
                // receive a View or null.
                View buttonView = (View) result;
                if (b != 2) {
                    // Any kind other than 0, 1 and 2 ends here without using the view.
                    ActorTaskManager mediator = controller.mediator;
                    NoticeMessage message = NoticeMessage.create(controller.activity.getString(2132019707), null, 1, -1);
                    message.durationMs = 3000;
                    mediator.show(message);
                    return;
                }
                GlicActorController actorController = controller.iconProvider;
                // A completed-task flag is cleared on click and the state recomputed before
                // currentState is read below.
                if (actorController.hasCompletedTask) {
                    actorController.hasCompletedTask = false;
                    actorController.recomputeState();
                }
                Tab currentTab = (Tab) controller.tabSupplier.value;
                int baseStateIndex = 1;
                boolean hasTaskForTab = true;
                // Example: state 1 gives 2, state 2 gives 3, state 3 gives 4; any other state
                // gives 1 if Glic is active and 0 if not, so values stay within the five histogram
                // buckets.
                int buttonState = actorController.isGlicActive ? 1 : 0;
                int state = actorController.currentState;
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            buttonState = 4;
                        }
                    } else {
                        buttonState = 3;
                    }
                } else {
                    buttonState = 2;
                }
                HistogramRecorder.recordEnumeratedHistogram(buttonState, 5, "Android.BottomBar.Glic.ButtonStateOnClick");
                ActorKeyedService actorService = actorController.actorService;
                // The task list is null when the controller has no actor service.
                List taskList = actorService != null ? actorService.c() : null;
                // hasTaskForTab stays true only when there is a current tab and the service's b
                // call for its id returns a non-null value.
                if (currentTab != null) {
                    int tabId = currentTab.getId();
                    ActorKeyedService actorServiceService = actorController.actorService;
                    Object session = actorServiceService != null ? actorServiceService.b(tabId, false) : null;
                    if (session == null) {
                        hasTaskForTab = false;
                    }
                } else {
                    hasTaskForTab = false;
                }
                // With no tasks, or when the current tab already has a task, the conversation
                // result is 1 if Glic is active and 0 otherwise, and no menu is shown.
                if (taskList == null || taskList.isEmpty() || hasTaskForTab) {
                    if (!actorController.isGlicActive) {
                        baseStateIndex = 0;
                    }
                    HistogramRecorder.recordEnumeratedHistogram(baseStateIndex, 2, "Android.BottomBar.Glic.ConvoResult");
                    controller.tabObserver.setEnabled(31, false);
                    actorController.recomputeState();
                    return;
                } else {
                    GlicActorMenuController localMenuController = controller.iconBridge;
                    // Built on first use with the button's context and cached on the controller,
                    // so later clicks reuse it.
                    if (localMenuController == null) {
                        localMenuController = new GlicActorMenuController(buttonView.getContext(), controller.activeTabSupplier, controller.tabObserver, null, 31, 2);
                        controller.iconBridge = localMenuController;
                    }
                    localMenuController.populateMenu(buttonView, taskList);
                    return;
                }
            }
            Tab tab = (Tab) result;
            GlicActorController glicActorController = controller.iconProvider;
            controller.updateButtonState();
            // A null tab, or one for which f() is true, skips the profile and icon update;
            // updateButtonState has already run.
            if (tab != null && !tab.f()) {
                glicActorController.setProfile(tab.getProfile());
                glicActorController.recomputeState();
                controller.updateIcon(glicActorController.currentState, glicActorController.isGlicActive);
                return;
            }
            return;
        }
        PropertyModel model = (PropertyModel) result;
        // A null model is ignored, leaving the button without a click callback or data.
        if (model != null) {
            // The installed click callback is kind 2 and shares this controller.
            ToolbarButtonCallback clickCallback = new ToolbarButtonCallback((byte) 2);
            clickCallback.host = controller;
            model.s(ButtonIds2.CLICK_CALLBACK, clickCallback);
            model.s(ButtonIds2.BUTTON_DATA, controller.buttonData);
            controller.updateButtonState();
        }
    }
}
