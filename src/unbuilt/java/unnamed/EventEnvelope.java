/*
 * Pairs an event with its result future. toString includes only the event field and leaves the
 * future out.
 */
package unnamed;

public final class EventEnvelope {
  public Event event;

  public ResultFuture future;

  @Override
  public final String toString() {
    FieldStringBuilder stringHelper = StringHelpers.toStringHelper(this);
    stringHelper.add("event", event);
    return stringHelper.toString();
  }
}
