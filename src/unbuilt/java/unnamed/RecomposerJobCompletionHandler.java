/*
 * Function1 whose behaviour is picked by kind, with receiver set beforehand to the matching type.
 * Kind 0 passes the argument to the receiver's z. Any other kind treats the argument as the
 * Throwable that ended a job, and, holding the lock on recomposer.c, moves the state in v to
 * ShuttingDown or ShutDown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class RecomposerJobCompletionHandler implements Function1 {
    public Object receiver;
    public final byte kind;

    public RecomposerJobCompletionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ((w26) this.receiver).z(value);
                return n7u.a;
            }
            default: {
                cim recomposer = (cim) this.receiver;
                Throwable cause = (Throwable) value;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                synchronized (recomposer.c) {
                    hfe job = recomposer.d;
                    // With job d present, the state becomes ShuttingDown, the cancellation
                    // carrying the cause goes to job.d, s is cleared and a phm holding recomposer
                    // and cause is passed to job.t; otherwise the cancellation is kept in e and
                    // the state becomes ShutDown.
                    if (job != null) {
                        seq state = recomposer.v;
                        thm shuttingDown = thm.ShuttingDown;
                        state.m(null, shuttingDown);
                        job.d(cancellation);
                        recomposer.s = null;
                        phm completion = new phm((byte) 1);
                        completion.V = recomposer;
                        completion.W = cause;
                        job.t(completion);
                    } else {
                        recomposer.e = cancellation;
                        seq state = recomposer.v;
                        thm shutDown = thm.ShutDown;
                        state.m(null, shutDown);
                    }
                }
                return n7u.a;
            }
        }
    }
}
