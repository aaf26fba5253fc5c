package unnamed;

/**
 * ModelBase subclass that passes its int argument straight to the base constructor.
 */
public final class IndexedHolder extends ModelBase {
    public IndexedHolder(int i) {
        super(i);
    }
}
