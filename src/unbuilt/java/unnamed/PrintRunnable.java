/*
 * Calls N.VJ with the constant 420 and the context's b field.
 */
package unnamed;

import J.N;

import org.chromium.printing.PrintingContext;

public final class PrintRunnable implements Runnable {
    public PrintingContext context;

    @Override
    public final void run() {
        N.VJ(420, context.b);
    }
}
