/*
 * Creates an ImmediateSuccessFuture for a given FlowHandle.
 */
package unnamed;

public interface RequestFactory3 {
    ImmediateSuccessFuture create(FlowHandle flowHandle);
}
