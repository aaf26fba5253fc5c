/*
 * Plain field holder for a request's sets, result, handle, cancel flag, callbacks and queue; no
 * methods.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingRequestState {
    public IntegerSet primary;
    public IntegerSet secondary;
    public Object result;
    public RequestHandle request;
    public Timeline handler;
    public boolean isCancelled;
    public SelectionSet callbacks;
    public AudioAttributesHolder dispatcher;
    public ArrayDeque queue;
}
