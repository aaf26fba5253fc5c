/*
 * Turns every signal from the upstream source into a StreamNotification item for the downstream
 * callback. Values are wrapped, an error is wrapped in a NotificationLiteError, and completion
 * becomes the COMPLETE notification. After an error or completion the downstream is completed, so
 * it never receives onError. Disposal is delegated to the upstream.
 */
package unnamed;

public final class SubscriberBridge implements RequestCallback3, Disposable
{
    public RequestCallback3 downstream;
    public Disposable upstream;
    
    @Override
    public final void dispose() {
        this.upstream.dispose();
    }
    
    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
    
    @Override
    public final void onSubscribe(final Disposable e) {
        // The upstream is stored, and this bridge handed downstream, only when validate accepts
        // the new disposable.
        if (DisposableHelper.validate(this.upstream, e)) {
            this.upstream = e;
            this.downstream.onSubscribe(this);
        }
    }
    
    @Override
    public final void onComplete() {
        final RequestCallback3 target = this.downstream;
        target.onNext(StreamNotification.COMPLETE);
        target.onComplete();
    }
    
    @Override
    public final void onNext(final Object o) {
        final RequestCallback3 target = this.downstream;
        NullCheck.requireNonNull("value is null", o);
        target.onNext(new StreamNotification(o));
    }
    
    @Override
    public final void onError(final Throwable t) {
        NullCheck.requireNonNull("error is null", t);
        final NotificationLiteError notificationLiteError = new NotificationLiteError();
        notificationLiteError.throwable = t;
        final StreamNotification notification = new StreamNotification(notificationLiteError);
        final RequestCallback3 target = this.downstream;
        target.onNext(notification);
        target.onComplete();
    }
}
