package unnamed;

/** A touch on a tab's page. */
public final class TouchEvent {
}
