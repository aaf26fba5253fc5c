/*
 * Mutable holder for a start and an end Endpoint2, both null until set.
 */
package unnamed;

public final class EndpointPair2 {

  public Endpoint2 start;

  public Endpoint2 end;
}
