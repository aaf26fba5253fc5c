/*
 * Interface for a view of one element: its index, parent, child and state, readiness, release and
 * reset, layout requests, enabling and a listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ElementView extends ElementScope {
    int getIndex();

    ElementView getParent();

    ChildElement getChild();

    ElementState getState();

    boolean isReady();

    void release();

    void reset();

    void requestLayout();

    void setEnabled(boolean z);

    void setListener(Function1 function1);
}
