/*
 * Runs one of two actions on a LogBatchProcessor chosen by mode. A nonzero mode clears the
 * processor's pending task and hands a mode-2 LogBatchTask aimed at batchSource to its executor
 * inside a trace. Zero calls flush.
 */
package unnamed;

import java.util.Objects;

public final class AutoProcessLogBatchRunnable implements Runnable {
    public LogBatchProcessor processor;
    public final byte mode;

    public AutoProcessLogBatchRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        var processor = this.processor;
        if (this.mode != 0) {
            processor.pendingTask = null;
            var trace = TraceFactory.createTrace("GIL:AutoProcessLogBatch");
            try {
                var executor = processor.executor;
                var batchSource = processor.batchSource;
                Objects.requireNonNull(batchSource);
                var task = new LogBatchTask((byte) 2);
                task.target = batchSource;
                executor.execute(task);
            } catch (Throwable exception) {
                try {
                    trace.close();
                } catch (Throwable closeException) {
                }
                throw exception;
            }
            trace.close();
        } else {
            processor.flush();
        }
    }
}
