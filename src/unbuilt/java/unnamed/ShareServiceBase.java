package unnamed;

/**
 * Abstract base for {@link ShareService} implementations built on {@link BaseContainer}.
 */
public abstract class ShareServiceBase extends BaseContainer implements ShareService {
    public static final boolean $assertionsOff = false;

    protected ShareServiceBase() {
        super(null);
    }
}
