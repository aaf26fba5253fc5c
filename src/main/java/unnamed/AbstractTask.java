/*
 * Base for units of work that subclasses perform in execute.
 */
package unnamed;

public abstract class AbstractTask {
   public abstract void execute();
}
