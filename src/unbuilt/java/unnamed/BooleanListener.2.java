package unnamed;

/** Listener for boolean value changes. */
public interface BooleanListener {
    /** Called with the new value. */
    void onEnabledChanged(boolean enabled);
}
