package unnamed;

public final class ForwardingListener implements Task {
    public Task delegate;

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        delegate.onSubscribe(disposable);
    }

    // Errors are forwarded to the delegate as a completion.
    @Override
    public void onError(Throwable err) {
        delegate.onComplete();
    }
}
