/*
 * On success, packs the response, both flags and the source into a RefreshTask and runs it,
 * wrapped by RunnableDecorator, on the calling thread.
 */
package unnamed;

public final class ResultCallback13 implements ResultCallback6 {
	public ScaleOwner owner;
	public boolean forceRefresh;
	public boolean notifyOnly;
	public ConnectionRequest source;

	@Override
	public final void onSuccess(Object result) {
		ConnectionResponse response = (ConnectionResponse)result;
        RunnableDecorator decorator = this.owner.decorator;
        RefreshTask task = new RefreshTask();
        task.callback = this;
        task.response = response;
        task.forceRefresh = this.forceRefresh;
        task.notifyOnly = this.notifyOnly;
        task.source = this.source;
        // getClass only forces a null check on decorator, since wrap itself is static.
        decorator.getClass();
        ((WrappedRunnable) RunnableDecorator.wrap(task)).run();
	}
	
	@Override
	public final void onFailure(Throwable throwable) {}
}
