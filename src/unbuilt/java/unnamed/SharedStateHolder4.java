/*
 * Abstract class holding a single static SharedState reference that any code can read or replace.
 */
package unnamed;

public abstract class SharedStateHolder4 {
   public static SharedState sharedInstance;
}
