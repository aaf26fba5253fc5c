/*
 * Abstract event handler base whose constructor passes null to BaseContainer.
 */
package unnamed;

public abstract class BaseEventNode extends BaseContainer implements EventHandler {
    static final boolean assertionsOff = false;

    protected BaseEventNode() {
        super(null);
    }
}
