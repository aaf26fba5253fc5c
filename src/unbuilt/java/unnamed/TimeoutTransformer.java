/*
 * Parser for a timeout command. It turns the optional wrapped command into a handler through the
 * provided ActionSource, or else uses a shared default handler. When the timeout is positive, it
 * wraps that handler in a TimeoutEventHandler driven by a TimeoutObservable on the configured
 * scheduler. On the main looper the result is further placed behind a ForwardingSink that uses the
 * main-thread scheduler.
 */
package unnamed;

import android.os.Looper;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer implements UpbCommandParser {
    public Provider3 dependencyProvider;

    public ResourceSource2 scheduler;

    public TimeoutTransformer() {
    }

    @Override
    public final CommandMessageInfo getMessageInfo() {
        return TimeoutCommand.MESSAGE_INFO;
    }

    @Override
    public final EventHandler2 handleCommand(Object message, CommandResolverRef resolver) {
        TimeoutCommand timeoutCommand = (TimeoutCommand) message;
        EventHandler2 handler;
        // Bit 2 of bitField0 decides whether the wrapped command is executed. When the bit is set
        // but the field is null, the default Command instance is used.
        if ((timeoutCommand.bitField0 & 2) != 0) {
            CommandOuterClass$Command command;
            if (timeoutCommand.command != null) {
                command = timeoutCommand.command;
            } else {
                command = CommandOuterClass$Command.getDefaultInstance();
            }
            // The provider is queried on every call rather than cached.
            handler = ((ActionSource) this.dependencyProvider.get()).execute(command, resolver, 1);
        } else {
            handler = DefaultInstanceHolder3.INSTANCE;
        }
        float timeoutSeconds = timeoutCommand.timeoutSeconds;
        // Written as !(x <= 0), so a NaN timeout also gets a timer; only zero or negative values
        // skip it.
        if (!(timeoutSeconds <= 0.0F)) {
            ResourceSource2 scheduler = this.scheduler;
            NullChecks.checkNotNull("unit is null", TimeUnit.MICROSECONDS);
            NullChecks.checkNotNull("scheduler is null", scheduler);
            // For example, 1.5 seconds gives a timeout field of 1,500,000, matching the
            // MICROSECONDS unit checked above.
            TimeoutObservable timer = new TimeoutObservable();
            // Timeout is kept in microseconds.
            timer.timeout = (long) (timeoutSeconds * 1E06);
            timer.scheduler = scheduler;
            TimeoutEventHandler timeoutHandler = new TimeoutEventHandler();
            timeoutHandler.source = timer;
            timeoutHandler.handler = handler;
            // Comparing the current looper with the main looper detects the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LooperScheduler mainScheduler = MainThreadSchedulers.getScheduler();
                ForwardingSink sink = new ForwardingSink();
                handler = sink;
                sink.delegate = timeoutHandler;
                sink.sink = mainScheduler;
            } else {
                handler = timeoutHandler;
            }
        }
        return handler;
    }
}
