/*
 * Handles display-sync commands by animating a view. handleCommand checks the command and needs a
 * view. It builds an AnimationHolder from start and end providers created from the binding's
 * configs and from the stored call state, plus a 0→1 animator. The holder is wrapped in an
 * AnimationUpdater and returned as a completable on a shared scheduler. Every failure path returns
 * an error event rather than throwing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.libraries.elements.interfaces.ElementsException;

public final class DisplaySyncCommandHandler implements UpbCommandParser {
    public NullCheckedPair animationBinding;
    public ResourceReleaser elementsBinding;

    @Override
    public final DiscoverMessage getSecondaryAction() {
        // A new message with type 1 and presence bit 0x1 is built on each call.
        final DiscoverMessage defaultInstance = DiscoverMessage.DEFAULT_INSTANCE;
        final MessageBuilder6 subordinateWrapper = new SubordinateWrapper(defaultInstance);
        subordinateWrapper.ensureMutable();
        final DiscoverMessage discoverMessage = (DiscoverMessage) subordinateWrapper.message;
        discoverMessage.type = 1;
        discoverMessage.bitField |= 0x1;
        return (DiscoverMessage) subordinateWrapper.build();
    }

    @Override
    public final bib getPrimaryAction() {
        return CommandMessage9.COMMAND_EXTENSION;
    }

    @Override
    public final EventHandler2 handleCommand(final Object o, final CommandResolverRef commandResolverRef) {
        final CommandMessage9 commandMessage9 = (CommandMessage9)o;
        if (commandMessage9 != null) {
            // Only commands with bit 0x1 set and flags 4 or 5 are handled. A null command or any
            // other flag value falls through to the invalid-command error.
            if ((commandMessage9.bitField & 0x1) != 0x0) {
                final int flags = commandMessage9.flags;
                if (flags == 4 || flags == 5) {
                    final View view = commandResolverRef.getView();
                    if (view == null) {
                        return EventHandler2.error(new ElementsException("No view is available."));
                    }
                    final NullCheckedPair animationBinding = this.animationBinding;
                    final Provider3 createProvider = ConfigUtils.createProvider(animationBinding.startConfig.entries);
                    // Both providers and the call state must be non-null before the holder is
                    // built.
                    NullCheckedPair.requireNonNull(2, 4, createProvider);
                    final Provider3 createProvider2 = ConfigUtils.createProvider(animationBinding.endConfig.entries);
                    NullCheckedPair.requireNonNull(3, 4, createProvider2);
                    final CallStateHolder callStateHolder = (CallStateHolder) animationBinding.owner.state;
                    NullCheckedPair.requireNonNull(4, 4, callStateHolder);
                    final AnimationHolder animationHolder = new AnimationHolder();
                    animationHolder.message = commandMessage9;
                    animationHolder.startProvider = createProvider;
                    animationHolder.endProvider = createProvider2;
                    // A missing stored state defaults to false.
                    animationHolder.initialState = (Boolean)callStateHolder.getOrDefault(Boolean.FALSE);
                    final ValueAnimator animator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
                    animationHolder.animator = animator;
                    final float scale = commandMessage9.scale;
                    // A positive scale is used as the duration in milliseconds, truncated: 250.7
                    // gives 250 ms. Zero, a negative value or NaN fails this test and gives a
                    // one-second animation that repeats forever.
                    if (scale > 0.0f) {
                        animator.setDuration((long)scale);
                    }
                    else {
                        animator.setDuration(1000L);
                        animator.setRepeatCount(-1);
                    }
                    final AnimationUpdater animationUpdater = new AnimationUpdater();
                    animationUpdater.handler = this;
                    animationUpdater.holder = animationHolder;
                    animationUpdater.view = view;
                    final RunnableCompletable completable = new RunnableCompletable();
                    completable.action = animationUpdater;
                    // handleCommand only builds the updater. The updater runs through the
                    // completable, subscribed on RequestCallback2's scheduler.
                    return completable.subscribeOn(RequestCallback2.getScheduler());
                }
            }
        }
        return EventHandler2.error(new ElementsException("Invalid DisplaySyncCommand."));
    }
}
