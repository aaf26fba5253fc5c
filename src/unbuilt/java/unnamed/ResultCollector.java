/*
 * Handler that records each event on its target item as lastEvent and returns that same item.
 */
package unnamed;

public final class ResultCollector implements ChangeEventHandler {
    public BaseItem target;

    @Override // unnamed.ChangeEventHandler
    public final Object handle(ChangeEvent changeEvent) {
        BaseItem target = this.target;
        target.lastEvent = changeEvent;
        return target;
    }
}
