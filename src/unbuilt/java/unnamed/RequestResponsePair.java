/*
 * Mutable pair linking an ObserverList2 with one ResponseEntry; both fields start null.
 */
package unnamed;

public final class RequestResponsePair {
    public ObserverList2 a;
    public ResponseEntry b;
}
