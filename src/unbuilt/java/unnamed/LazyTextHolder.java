/*
 * Future that holds its DeferredTask2 only until completion. While the task is held, the pending
 * description is the task's text; once it is cleared, the description is an empty string.
 */
package unnamed;

public final class LazyTextHolder extends BaseFuture {
    public DeferredTask2 value;

    @Override
    public final void afterCompletion() {
        this.value = null;
    }

    @Override
    public final String describePending() {
        DeferredTask2 value = this.value;
        return value == null ? "" : value.toString();
    }
}
