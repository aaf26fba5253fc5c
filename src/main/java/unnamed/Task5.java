/*
 * Abstract unit of work; each subclass supplies what execute does.
 */
package unnamed;

public abstract class Task5 {
   public abstract void execute();
}
