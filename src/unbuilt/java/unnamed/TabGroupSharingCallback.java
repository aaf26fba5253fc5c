/*
 * Callback whose type code, fixed at construction, decides how a result updates the shared
 * ToolbarState. Code 0 takes an Integer and sets tooltip keys on the property model, and code 1
 * forwards a member list with the current query text to the state's listener. Any other code shows
 * or hides a dialog from a string, then hands the tab model's result for the group id to setTab.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabGroupSharingCallback implements Callback {
    public final byte type;
    public ToolbarState toolbarState;

    public TabGroupSharingCallback(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        boolean enable = false;
        var state = toolbarState;
        switch (type) {
            case 0:
                Integer res = (Integer) result;
                CollaborationServiceImpl service = state.collaborationService;
                PropertyModel model = state.propertyModel;
                BoolPropertyKey feedbackKey = Tooltip.FEEDBACK_KEY;
                BoolPropertyKey sharedKey = Tooltip.SHARED_KEY;
                BoolPropertyKey progressKey = Tooltip.PROGRESS_KEY;

                // Null is treated like 0. Only this branch sets the title, so a non-zero result
                // leaves whatever title was set before.
                if (res == null || res == 0) {
                    model.q(Tooltip.TITLE_KEY, 2132022569);

                    model.o(progressKey, !((TabModel) state.tabModelHolder.model).e() && service.b().a());

                    model.o(sharedKey, false);

                    model.o(feedbackKey, false);
                    break;
                }
                model.o(progressKey, false);
                model.o(sharedKey, true);

                // enable stays false unless the switch is on, the service's b value is 2 through
                // 7, and the DataSharing show_send_feedback parameter (default true) is set.
                if (FeatureSwitch.instance.isEnabled()) {
                    switch (service.b().b) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            FlagMap flag = yn4.timeoutFlag;
                            enable = FeatureFlags5.flagsInstance.getBoolean("DataSharing", "show_send_feedback", true);
                            break;
                        default:
                            break;
                    }
                }
                model.o(feedbackKey, enable);
                break;
            case 1:
                List members = (List) result;

                var listener = state.listener;

                // Without a listener the result is dropped.
                if (listener == null)
                    break;

                String email = (String) state.queryHolder.query.get();

                // A null list, or query text that fails hasText, clears the listener with two
                // nulls rather than sending a partial update.
                if (members == null || !StringUtil.hasText(email)) {
                    listener.update(null, null);
                    break;
                }

                listener.update(email, members);
                break;
            default:
                if (StringUtil.hasText((String) result)) {
                    state.showDialog();
                } else {
                    state.hideDialog();
                }

                // Runs after either dialog branch, so the tab is refreshed whether the dialog was
                // shown or hidden.
                Token group_id = state.tabGroupId;
                var specific_tab = ((TabModel) state.tabModelHolder.model).z(group_id);
                state.setTab(specific_tab);
                break;
        }
    }
}
