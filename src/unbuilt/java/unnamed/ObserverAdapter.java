/*
 * Passes completion and errors to downstream, takes disposal through upstream, and acts as a queue
 * that is always empty: poll returns null, clear does nothing, and requestFusion returns 2 for any
 * mode.
 */
package unnamed;

public final class ObserverAdapter extends BasicQueue implements LoadCallback {

	public RequestCallback2 downstream;
	public ac8 upstream;
	@Override
	public final void onComplete() {
		this.downstream.onComplete();
	}

	@Override
	public final void onError(Throwable throwable) {
		this.downstream.onError(throwable);
	}

	@Override
	public final void onSubscribe(ac8 disposable) {
		ac8 current = this.upstream;
		// The new disposable is kept and this adapter handed to downstream only when hc8.f accepts
		// it; dispose and isDisposed need this to have run first.
		if (hc8.f(current, disposable)) {
			this.upstream = disposable;
			RequestCallback2 observer = this.downstream;
			observer.onProgress(this);
		}
	}

	@Override
	public final void clear() {
	}

	@Override
	public final void dispose() {
		this.upstream.dispose();
	}

	@Override
	public final boolean isDisposed() {
		return this.upstream.isDisposed();
	}

	@Override
	public final boolean isEmpty() {
		return true;
	}

	@Override
	public final Object poll() {
		return null;
	}

	@Override
	public final int requestFusion(int mode) {
		return 2;
	}
}
