/*
 * For a batch of persistent messages, passes each one's a.a value with the bridge's native pointer
 * to N.VIJO, then removes from the card list the first card among the leading type-1 items whose
 * MESSAGE_TYPE is 1.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.components.collaboration.messaging.PersistentMessage;
import org.chromium.ui.modelutil.PropertyModel;

public final class MessageListPresenter implements MessagesAction {

    public MessagingController presenter;
    public ArrayList messages;

    @Override
    public final void perform() {
        MessagingController presenter = this.presenter;
        ArrayList messages = this.messages;
        presenter.getClass();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            N.VIJO(21, 4, presenter.bridge.nativePtr, ((PersistentMessage)iterator.next()).a.a);
        }

        FilterableList filteredList = presenter.cardList;
        for (int i = 0; i < filteredList.items.size(); ++i) {
            ListItem3 element = (ListItem3) filteredList.items.get(i);
            // The scan stops at the first item whose type is not 1.
            if (element.type != 1) {
                break;
            }

            PropertyModel propertyModel = element.model;
            CodedMessageException key = MessageCardProperties.MESSAGE_TYPE;
            // containsKey is checked first so cards without a MESSAGE_TYPE are skipped; at most
            // one card is removed, and stopping right after removeAt avoids reading shifted
            // indices.
            if (propertyModel.b.containsKey(key) && (propertyModel.f(key)) == 1) {
                filteredList.removeAt(i);
                break;
            }
        }
    }
}
