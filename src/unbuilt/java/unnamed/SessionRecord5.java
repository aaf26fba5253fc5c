/*
 * Holds a mutable record state together with its session, with no behavior.
 */
package unnamed;

public final class SessionRecord5 {
  public RecordState state;
  public RecordSession session;
}
