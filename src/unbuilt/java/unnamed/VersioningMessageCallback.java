/*
 * Shows a versioning message when the result it receives is Boolean.TRUE. A false or null result
 * shows nothing, and a non-Boolean result throws ClassCastException at the cast. A single
 * HostController, holding the context, the tab group handle and the versioning controller, backs
 * both the primary and secondary actions of the message.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.components.tab_group_sync.VersioningMessageControllerImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class VersioningMessageCallback implements Callback {
    public Context context;
    public MessagePresenter presenter;
    public ControllerHandle tabGroup;
    public VersioningMessageControllerImpl messageController;

    @Override
    public final void onResult(Object obj) {
        Context context = this.context;
        MessagePresenter presenter = this.presenter;
        ControllerHandle tabGroupHandle = this.tabGroup;
        VersioningMessageControllerImpl msgController = this.messageController;
        Boolean isLocalVersion = (Boolean) obj;
        // Boolean.TRUE.equals keeps a null result from throwing.
        if(Boolean.TRUE.equals(isLocalVersion)) {
            VersioningMessageControllerImpl msgController2 = msgController;
            HostController versioningMessageController = new HostController();
            versioningMessageController.context = context;
            versioningMessageController.handle = tabGroupHandle;
            versioningMessageController.controller = msgController2;

            String title = context.getString(2132018942);
            String description = context.getString(2132022868);

            Drawable icon = context.getDrawable(2131297301);

            // The map starts from the full ModelKeys2.ALL_KEYS list before the values are filled
            // in.
            Map dataMap = PropertyModel.b(
                    Arrays.asList(ModelKeys2.ALL_KEYS));
            // The message id is the fixed value 62.
            dataMap.put(ModelKeys2.MESSAGE_ID, 62);
            dataMap.put(ModelKeys2.TITLE, title);
            dataMap.put(ModelKeys2.DESCRIPTION, description);
            dataMap.put(ModelKeys2.ICON, icon);
            DeferredInitSupplier primaryAction = new DeferredInitSupplier();
            primaryAction.controller = versioningMessageController;
            dataMap.put(ModelKeys2.PRIMARY_ACTION, primaryAction);
            HostControllerHandler secondaryAction = new HostControllerHandler();
            secondaryAction.controller = versioningMessageController;
            dataMap.put(ModelKeys2.SECONDARY_ACTION, secondaryAction);
            // The model is shown with false passed as the second argument.
            presenter.showWithWindow(new PropertyModel(dataMap), false);
        }
    }


}
