/*
 * Abstract handler with a single method that receives a CommandEvent.
 */
package unnamed;

public abstract class EventHandler3 {
    public abstract void handle(CommandEvent event);
}
