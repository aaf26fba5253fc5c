/*
 * Mutable holder pairing an InterpolatorFactory request with an ObjectHolder2 response.
 */
package unnamed;

public final class RequestPair {
    public InterpolatorFactory request;
    public ObjectHolder2 response;
}
