/*
 * Runnable that passes its stored argument to a handler, with the kind byte fixed at construction
 * choosing where the handler comes from.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public DeferredArgument argument;
    public Object target;
    public final byte kind;

    public DeferredTask(byte b) {
        this.kind = b;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            // Kind 0 expects target to be a TargetWrapper and uses the handler field inside it.
            case 0:
                TargetWrapper targetWrapper = (TargetWrapper) this.target;
                DeferredArgument deferredArgument = this.argument;
                targetWrapper.handler.handle(deferredArgument);
                break;
            // Every other kind expects target to be the ArgumentHandler itself.
            default:
                ((ArgumentHandler) this.target).handle(this.argument);
                break;
        }
    }
}
