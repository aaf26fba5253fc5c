package unnamed;

/** Reports whether something is available. */
public interface Availability {
  /** Returns whether it is available. */
  boolean isAvailable();
}
