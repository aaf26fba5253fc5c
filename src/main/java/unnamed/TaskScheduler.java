package unnamed;

/** The scheduler MainLooperScheduler pairs with the main looper (only held here). */
public final class TaskScheduler {
}
