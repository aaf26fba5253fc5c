package unnamed;

/**
 * Extends ViewBehaviorBase with one method that returns a bib.
 */
public interface ViewBehaviorSpec extends ViewBehaviorBase {
    bib getBehavior();
}
