/*
 * Dispatches configured commands from RecyclerView scroll events: one on every onScrolled call,
 * one when a drag starts and one when scrolling returns to idle. pendingFlag is shared between the
 * two state branches, so the idle command fires only after a drag was seen and the drag command
 * fires at most once before the next idle. onScrolled also asks the ValueWrapper held in
 * listenerRef to track visible items. Whenever a command is dispatched, commandData must be a
 * ClientContext3, because its elementContext and commandOptions are passed to
 * ScrollSnapCommands.dispatchCommand.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CommandScrollListener extends ScrollListenerBase {
    public CommandOuterClass$Command command;
    public CommandDispatcher commandContext;
    public ScrollStateReporter commandLogger;
    public BaseContext commandData;
    public AtomicReference listenerRef;
    public AtomicBoolean pendingFlag;
    public CommandOuterClass$Command idleCommand;
    public CommandOuterClass$Command dragCommand;

    @Override
    public final void onScrollStateChanged(RecyclerView view, int state) {
        AtomicBoolean pendingFlag = this.pendingFlag;
        BaseContext data = this.commandData;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; state 2,
        // settling, matches neither branch and does nothing.
        if (state != 0) {
            // compareAndSet(false, true) succeeds only for the first drag after an idle, so
            // repeated drag callbacks dispatch dragCommand once; the flag is set even when
            // dragCommand is null.
            if (state == 1 && pendingFlag.compareAndSet(false, true)) {
                CommandOuterClass$Command command = this.dragCommand;
                if (command != null) {
                    CommandDispatcher commandContext = this.commandContext;
                    ScrollStateReporter commandLogger = this.commandLogger;
                    ClientContext3 context = (ClientContext3) data;
                    ScrollSnapCommands.dispatchCommand(view, commandContext, command, commandLogger, context.elementContext, context.commandOptions);
                }
            }
        } else if (pendingFlag.compareAndSet(true, false)) {
            CommandOuterClass$Command command = this.idleCommand;
            if (command != null) {
                CommandDispatcher commandContext = this.commandContext;
                ScrollStateReporter commandLogger = this.commandLogger;
                ClientContext3 context = (ClientContext3) data;
                ScrollSnapCommands.dispatchCommand(view, commandContext, command, commandLogger, context.elementContext, context.commandOptions);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        AtomicReference atomicReference = this.listenerRef;
        // This command fires on every scroll callback whatever dx and dy are, including zero.
        CommandOuterClass$Command command = this.command;
        if (command != null) {
            CommandDispatcher commandContext = this.commandContext;
            ScrollStateReporter commandLogger = this.commandLogger;
            ClientContext3 context = (ClientContext3) this.commandData;
            ScrollSnapCommands.dispatchCommand(view, commandContext, command, commandLogger, context.elementContext, context.commandOptions);
        }
        // An unset reference, or one holding null, skips visible-item tracking.
        if (atomicReference != null && atomicReference.get() != null) {
            ((ValueWrapper) atomicReference.get()).trackVisibleItems(view, 1, -1);
        }
    }
}
