package unnamed;

/** A gesture on a tab's page. */
public final class GestureEvent {
}
