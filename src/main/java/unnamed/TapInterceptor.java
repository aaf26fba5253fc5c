package unnamed;

/**
 * Decides whether a layout takes a finished tap away from its children.
 */
public interface TapInterceptor {
    boolean shouldIntercept();
}
