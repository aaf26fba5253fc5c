package unnamed;

/**
 * Shares one constant DefaultMessage3 instance constructed with a null argument.
 */
public interface DefaultValues2 {
    DefaultMessage3 DEFAULT = new DefaultMessage3(null);
}
