package unnamed;

/** Provides a {@link UpbFactory}. */
public interface Provider2 extends ViewBehaviorBase {
  UpbFactory get();
}
