/*
 * Data holder for two component trees, a layout state, and boxed size specs and measurements;
 * Integer fields are null until assigned.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeHolder implements DialogModel {
    public ComponentTree primaryTree;
    public ComponentTree secondaryTree;
    public Integer widthSpec;
    public Integer heightSpec;
    public TextDirection2 layoutState;
    public Integer paddingSpec;
    public Integer measuredWidth;
    public Integer measuredHeight;
}
