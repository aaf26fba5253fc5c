package unnamed;

/** Holds a string key together with a name that is set later. */
public final class NamedValue {
    public String displayName;
    /**
     * key is fixed at construction; displayName stays null until assigned.
     */
    public final String key;

    public NamedValue(String key) {
        this.key = key;
    }
}
