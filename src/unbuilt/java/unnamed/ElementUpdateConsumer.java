/*
 * Consumer that, for each Element it accepts, asks its owner context to update state with a
 * StateRecord of type 0. The update is skipped while the owner has no component tree.
 */
package unnamed;

import java.util.function.Consumer;

public final class ElementUpdateConsumer implements Consumer {
    public volatile ComponentContext2 owner;

    @Override
    public final void accept(Object obj) {
        Element element = (Element) obj;
        ComponentContext2 componentContext2 = this.owner;
        if (componentContext2.componentTree != null) {
            componentContext2.updateState(new StateRecord(0, element), "updateState:Reference.updateCurrentElement");
        }
    }
}
