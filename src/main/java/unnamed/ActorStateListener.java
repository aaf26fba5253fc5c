package unnamed;

/** Stops listening when destroyed. */
public interface ActorStateListener {
    void destroy();
}
