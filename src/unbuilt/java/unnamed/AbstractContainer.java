/*
 * Base for containers that pass null to BaseContainer on construction.
 */
package unnamed;

public abstract class AbstractContainer extends BaseContainer implements ContainerElement {
    protected AbstractContainer() {
        super(null);
    }
}
