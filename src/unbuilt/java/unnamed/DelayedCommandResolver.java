/*
 * Turns a DelayedCommand message into a completion pipeline: the wrapped command, or an empty
 * completion when none is set, optionally preceded by a timer.
 */
package unnamed;

import android.os.Looper;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.TimeUnit;

public final class DelayedCommandResolver implements Resolver {
    public DescriptorSource descriptorSource;
    public TaskScheduler scheduler;

    @Override
    public final MessageType getMessageType() {
        return DelayedCommand.PARSER;
    }

    @Override
    public final CompletionSource buildPipeline(Object o, CommandContext context) {
        DelayedCommand delayedCommand = (DelayedCommand) o;
        CompletionSource command;
        // Bit 2 marks the command field as present; a field that is present but null still falls
        // back to the default instance.
        if ((delayedCommand.bitField & 2) != 0) {
            Object obj = descriptorSource.get();
            CommandOuterClass$Command commandOuterClass$Command = delayedCommand.command;
            command = ((CommandPipelineFactory) obj).build(
                    commandOuterClass$Command == null ? CommandOuterClass$Command.getDefaultInstance() : commandOuterClass$Command,
                    context, 1);
        } else {
            command = EmptyObservables.EMPTY;
        }
        float delaySeconds = delayedCommand.delaySeconds;
        // Written as a negated test so NaN also takes the delay path; zero or negative delays
        // return the command with no timer.
        if (!(delaySeconds <= 0.0f)) {
            TaskScheduler scheduler = this.scheduler;
            Checks.notNull("unit is null", TimeUnit.MICROSECONDS);
            Checks.notNull("scheduler is null", scheduler);
            TimerCompletion timer = new TimerCompletion();
            // Seconds become whole microseconds by truncation, for example 1.5 gives 1500000.
            timer.delayMicros = (long) (delaySeconds * 1E06);
            timer.scheduler = scheduler;
            SequencedCompletion sequenced = new SequencedCompletion();
            sequenced.first = timer;
            sequenced.next = command;
            // When built on the main thread, completion is moved back onto the main-thread
            // scheduler after the timer and command run.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LooperScheduler mainScheduler = MainSchedulers.mainThread();
                ObserveOnCompletion observeOn = new ObserveOnCompletion();
                command = observeOn;
                observeOn.source = sequenced;
                observeOn.scheduler = mainScheduler;
            } else {
                command = sequenced;
            }
        }
        return command;
    }
}
