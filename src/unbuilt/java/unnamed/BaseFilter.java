/*
 * Abstract BaseAction subtype that passes null to its superclass and shares one static
 * DefaultPlaceholder2 instance.
 */
package unnamed;

public abstract class BaseFilter extends BaseAction {

    public static final DefaultPlaceholder2 defaultInstance = new DefaultPlaceholder2();

    protected BaseFilter() {
        super(null);
    }
}
