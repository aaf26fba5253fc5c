/*
 * Returns its input cast to Runnable; input that is not a Runnable throws ClassCastException.
 */
package unnamed;

public final class ObjectToRunnableMapper implements ObjectMapper {
    @Override // unnamed.ObjectMapper
    public final Object apply(Object obj) {
        return (Runnable) obj;
    }
}
