package unnamed;

/** Receives float values. */
public interface FloatValueListener {
    /**
     * Called with each new value; the interface sets no limit on its range.
     */
    void onValueChanged(float value);
}
