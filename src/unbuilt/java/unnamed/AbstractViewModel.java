/*
 * Abstract subtype of AsyncTaskBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractViewModel extends AsyncTaskBase {
}
