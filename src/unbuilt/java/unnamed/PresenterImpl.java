/*
 * A lifecycle observer that forwards events to the render handle's renderer only while active.
 * onStart schedules a render task once on the host executor, and refresh sends event 3 when active
 * and schedules another. onError marks the presenter active and reports the surface size; the
 * first report also sends event 7 with a message holding the current clock value. onCancel sends
 * event 3 and then goes inactive.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PresenterImpl implements LifecycleObserver3 {
    public RenderHandle scheduleRender;
    public MetricsEventLogger renderer;
    public CacheIndex onStop;
    public GlobalDeps globalDeps;
    public HashMap onResume;
    /**
     * Set by the first onStart, so later starts schedule nothing.
     */
    public boolean scheduled;
    public boolean active;
    /**
     * Makes event 7 go out only once in reportSurfaceSize.
     */
    public boolean initialized;
    public PresenterHost host;

    @Override
    public final void onStart() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        Executor executor = this.host.executor;
        ScheduleRenderTask scheduleRenderTask = new ScheduleRenderTask((byte) 1);
        scheduleRenderTask.presenter = this;
        executor.execute(scheduleRenderTask);
    }

    @Override
    public final void onCancel() {
        // The event is sent before active is cleared, because sendEvent drops events while
        // inactive.
        sendEvent(Event2.of(3), null);
        this.active = false;
    }

    @Override
    public final void onError() {
        this.active = true;
        reportSurfaceSize();
    }

    @Override
    public final void onProgress(int i, int i2) {
        // Event 6 carries both values together with the host view.
        sendEvent(Event2.of(6), new ViewPosition2(i, i2, this.host.view, true));
    }

    public final void sendEvent(Event2 event2, EventData data) {
        // Events are dropped while inactive or when there is no render handle.
        if (this.active) {
            RenderHandle renderHandle = this.scheduleRender;
            if (renderHandle != null) {
                renderHandle.renderer.dispatch(event2, data);
            }
        }
    }

    public final void reportSurfaceSize() {
        Event2 of = Event2.of(5);
        PresenterHost presenterHost = this.host;
        sendEvent(of, new SurfaceSize(presenterHost.view.getWidth(), presenterHost.view.getHeight()));
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        Event2 of2 = Event2.of(7);
        SequencedEventMessage sequencedEventMessageBuilder = new SequencedEventMessageBuilder(ProtoDefaultMessage5.DEFAULT_INSTANCE);
        ClockSource clockSource = this.globalDeps.clockSource;
        GeneratedLiteFlagMessage generatedLiteFlagMessage = (GeneratedLiteFlagMessage) clockSource.clock.get();
        sequencedEventMessageBuilder.ensureMutable();
        ProtoDefaultMessage5 protoDefaultMessage5 = (ProtoDefaultMessage5) sequencedEventMessageBuilder.message;
        protoDefaultMessage5.getClass();
        // A null clock value throws here, before anything is sent.
        Objects.requireNonNull(generatedLiteFlagMessage);
        protoDefaultMessage5.stateConfig = generatedLiteFlagMessage;
        // Bit 1 of bitField0 marks stateConfig as present.
        protoDefaultMessage5.bitField0 |= 1;
        ProtoDefaultMessage5 protoDefaultMessage52 = (ProtoDefaultMessage5) sequencedEventMessageBuilder.build();
        SequencedEvent sequencedEvent = new SequencedEvent();
        sequencedEvent.event = protoDefaultMessage52;
        sendEvent(of2, sequencedEvent);
    }

    public final void refresh() {
        if (this.active) {
            sendEvent(Event2.of(3), null);
        }
        Executor executor = this.host.executor;
        // Kind 0 here and kind 1 in onStart select different scheduled work.
        ScheduleRenderTask scheduleRenderTask = new ScheduleRenderTask((byte) 0);
        scheduleRenderTask.presenter = this;
        executor.execute(scheduleRenderTask);
    }
}
