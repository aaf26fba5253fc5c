/*
 * Callback whose behaviour is fixed by the kind byte given at construction; the owner and callback
 * fields must be set before results arrive. In kinds 0 to 7 it first records the outcome on the
 * OperationTracker, then forwards the value. Even kinds record null and forward the success value,
 * and odd kinds record and forward the exception. Kinds 0 to 3 use the stored callback as a
 * Callback, 4 to 7 as a ResultCallback. Any other kind treats it as a CompletionSignal and signals
 * it after recording the exception. A value or callback of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultDispatcher implements Callback
{
    public final byte kind;
    public Object callback;
    public OperationTracker owner;
    
    public ResultDispatcher(final byte kind) {
        this.kind = kind;
    }
    
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0: {
                // The argument is cast to Void but not used; null is recorded and forwarded.
                final Void obj = (Void)o;
                this.owner.recordResult(null);
                ((Callback)this.callback).onResult(null);
                break;
            }
            case 1: {
                final Exception ex4 = (Exception)o;
                this.owner.recordResult(ex4);
                ((Callback)this.callback).onResult(ex4);
                break;
            }
            case 2: {
                final Integer n3 = (Integer)o;
                this.owner.recordResult(null);
                ((Callback)this.callback).onResult(n3);
                break;
            }
            case 3: {
                final Exception ex3 = (Exception)o;
                this.owner.recordResult(ex3);
                ((Callback)this.callback).onResult(ex3);
                break;
            }
            case 4: {
                final Integer n2 = (Integer)o;
                this.owner.recordResult(null);
                ((ResultCallback)this.callback).onResult(n2);
                break;
            }
            case 5: {
                final Exception ex2 = (Exception)o;
                this.owner.recordResult(ex2);
                ((ResultCallback)this.callback).onResult(ex2);
                break;
            }
            case 6: {
                final Integer n = (Integer)o;
                this.owner.recordResult(null);
                ((ResultCallback)this.callback).onResult(n);
                break;
            }
            case 7: {
                final Exception ex = (Exception)o;
                this.owner.recordResult(ex);
                ((ResultCallback)this.callback).onResult(ex);
                break;
            }
            default: {
                // The callback is cast before recordResult runs, so a wrong callback type fails
                // before anything is recorded.
                final CompletionSignal signal = (CompletionSignal)this.callback;
                this.owner.recordResult((Exception)o);
                signal.signal();
                return;
            }
        }
    }
}
