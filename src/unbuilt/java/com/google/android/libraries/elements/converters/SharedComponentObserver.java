/*
 * Handles each update of a shared component by materializing it into an Element and emitting the
 * result to a layout consumer, but only when its materialization number is newer than the last one
 * emitted. Materialization takes one of two paths, chosen at construction: a result-returning API,
 * or a legacy byte-buffer API whose root element is located by hand. The work is wrapped in an
 * Android trace section and in start and end hooks. These hooks notify a performance logger and,
 * when live update yields settings, send timeline events to a debugger client. Failures go to the
 * consumer's onError and come back as a non-OK Status, while lastMaterializationNumber is the
 * state shared across calls, guarded by the object's lock.
 */
package com.google.android.libraries.elements.converters;

import android.os.Trace;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.ElementsException;
import com.google.android.libraries.elements.interfaces.LegacyMaterializationResult;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import unnamed.BrowserSettingsProto;
import unnamed.BrowserSettingsProtoBuilder;
import unnamed.ByteBufferValue;
import unnamed.ClickTarget;
import unnamed.ComponentContext2;
import unnamed.ConversionContext2;
import unnamed.ConversionContext3;
import unnamed.DebuggerStatus;
import unnamed.Element;
import unnamed.ElementRef;
import unnamed.ElementResult;
import unnamed.ItemWrapper;
import unnamed.LayoutConsumer;
import unnamed.MessageBuilder6;
import unnamed.ProtoMessage32;
import unnamed.Renderer;
import unnamed.SubscriptionObserver;
import unnamed.TimelineEventProto;
import unnamed.TimelineEventProtoBuilder;
import unnamed.ValueSupplier2;
import unnamed.ViewSnapshotUtil;
import unnamed.VoiceSettingsMessage2;
import unnamed.VoiceSettingsMessageBuilder;

/**
 * A ComponentObserver that receives a new Element when the given Component is updated, and
 * converts it into a ElementResult that it then emits back to the client.
 */
public class SharedComponentObserver extends ComponentObserver {

    private static final String TAG = "SharedComponentObserver";

    private static final boolean DEBUG = false;

    /**
     * Highest materialization number emitted so far; starting at 0 means a first result must carry
     * a number above 0 to be emitted. It is read and updated under synchronized (this) in
     * componentDidUpdate.
     */
    public int lastMaterializationNumber = 0;
    private final ComponentContext2 componentContext;

    private final SubscriptionObserver templatePerformanceLogger;
    private final Component component;
    private final ClickTarget conversionContext;
    private final LayoutConsumer emitter;
    private final DebuggerInfo debuggerInfo;
    private final DebuggerStatus debuggerStatus;
    private final ValueSupplier2 debuggerClient;

    /**
     * When true, componentDidUpdate uses materializeWithResult and passes the
     * MaterializationResult on in the ElementResult; when false it uses the legacy materialize
     * path and passes null instead.
     */
    private final boolean useMaterializationResult;
    private final String templateUri;

    public SharedComponentObserver(
            SubscriptionObserver templatePerformanceLogger,
            Component component,
            ClickTarget conversionContext,
            LayoutConsumer emitter,
            DebuggerInfo debuggerInfo,
            DebuggerStatus debuggerStatus,
            ValueSupplier2 debuggerClient,
            boolean useMaterializationResult,
            String templateUri,
            ConversionContext2 dataLayerSelector,
            ComponentContext2 componentContext
    ) {
        this.templatePerformanceLogger = templatePerformanceLogger;
        this.component = component;
        this.conversionContext = conversionContext;
        this.emitter = emitter;
        this.debuggerInfo = debuggerInfo;
        this.debuggerStatus = debuggerStatus;
        this.debuggerClient = debuggerClient;
        this.useMaterializationResult = useMaterializationResult;
        this.templateUri = templateUri;
        this.dataLayerSelector = dataLayerSelector;
        this.componentContext = componentContext;
    }
    /**
     * Picks the Element out of a MaterializationResult, and is also handed to every
     * component-subtree snapshot built here.
     */
    private final ConversionContext2 dataLayerSelector;

    /**
     * Does nothing unless the debugger is enabled and a DebuggerInfo exists; the parameter shadows
     * the field of the same name. The subtree is built from the element, the component's latest
     * model bytes and subscription config, and is stored only if the builder returns non-null.
     */
    private void attachComponentSubtreeToDebuggerInfo(
            Component component, Element element, DebuggerInfo debuggerInfo) {
        if (!debuggerStatus.debuggerEnabled() || debuggerInfo == null) {
            return;
        }
        ProtoMessage32 debugComponentSubtree =
                ViewSnapshotUtil.buildComponentSubtree(
                        element,
                        ByteBufferValue.wrap(component.debugLatestModel()),
                        component.latestSubscriptionConfig(),
                        debuggerInfo.getDebuggerId(),
                        dataLayerSelector);
        if (debugComponentSubtree != null) {
            debuggerInfo.setComponentSubtree(debugComponentSubtree);
        }
    }

    /**
     * Always calls onEnd; a debugger timeline event is sent only when settings is non-null.
     * Because this runs from a finally block, element may be null after a failed materialization,
     * and then the event carries settings but no subtree metadata.
     */
    private void templateResolutionEndHook(
            SubscriptionObserver templatePerformanceLogger,
            Renderer settings,
            Component component,
            Element element,
            ClickTarget conversionContext) {
        templatePerformanceLogger.onEnd();

        if (settings != null) {
            MessageBuilder6 builder =
                    new BrowserSettingsProtoBuilder(BrowserSettingsProto.DEFAULT_INSTANCE);
            // Each direct write to builder.instance here is preceded by copyOnWrite, and that
            // order is kept for every field set below.
            builder.copyOnWrite();
            BrowserSettingsProto m = (BrowserSettingsProto) builder.instance;
            // getClass() on a null reference throws NullPointerException, so this acts as a null
            // check before the fields are written.
            m.getClass();

            m.settings = settings;
            // Bit 1 records that settings is set; bit 2, set below, records metadata.
            m.bitField |= 1;

            if (element != null) {
                ProtoMessage32 debugComponentSubtree =
                        ViewSnapshotUtil.buildComponentSubtree(
                                element,
                                ByteBufferValue.wrap(component.debugLatestModel()),
                                component.latestSubscriptionConfig(),
                                ((ConversionContext3) conversionContext).debugId,
                                dataLayerSelector);
                if (debugComponentSubtree != null) {
                    builder.copyOnWrite();
                    BrowserSettingsProto m2 = (BrowserSettingsProto) builder.instance;
                    m2.getClass();

                    m2.metadata = debugComponentSubtree;
                    m2.bitField |= 2;
                }
            }
            // The debugger client is fetched from its supplier on each call rather than held.
            DebuggerClient debuggerClientInstance = (DebuggerClient) debuggerClient.get();
            MessageBuilder6 timelineEventBuilder =
                    new TimelineEventProtoBuilder(TimelineEventProto.DEFAULT_INSTANCE);
            timelineEventBuilder.copyOnWrite();
            TimelineEventProto m3 = (TimelineEventProto) timelineEventBuilder.instance;
            m3.getClass();
            m3.duration = ViewSnapshotUtil.currentDuration();
            m3.bitField |= 1;
            timelineEventBuilder.copyOnWrite();
            TimelineEventProto m4 = (TimelineEventProto) timelineEventBuilder.instance;
            BrowserSettingsProto browserSettings = (BrowserSettingsProto) builder.build();
            m4.getClass();
            m4.payload = browserSettings;
            // The end event uses type 3, while the start hook sends type 2, so the two events
            // carry different type values.
            m4.type = 3;
            debuggerClientInstance.sendTimelineEvent(
                    ((TimelineEventProto) timelineEventBuilder.build()).toByteArray());
        }
    }

    /**
     * Mirrors the end hook: onStart always runs, and the timeline event of type 2, carrying
     * settings and templateUri, is sent only when settings is non-null.
     */
    private void templateResolutionStartHook(
            SubscriptionObserver templatePerformanceLogger,
            Renderer settings,
            String templateUri) {
        templatePerformanceLogger.onStart();

        if (settings != null) {
            MessageBuilder6 voiceBuilder =
                    new VoiceSettingsMessageBuilder(VoiceSettingsMessage2.DEFAULT_INSTANCE);
            voiceBuilder.copyOnWrite();
            VoiceSettingsMessage2 m = (VoiceSettingsMessage2) voiceBuilder.instance;
            m.getClass();

            m.settings = settings;
            m.flags |= 1;

            voiceBuilder.copyOnWrite();
            VoiceSettingsMessage2 m2 = (VoiceSettingsMessage2) voiceBuilder.instance;
            m2.getClass();

            // A null templateUri throws here only when settings is present. Since the start hook
            // runs inside componentDidUpdate's try, the end hook and endSection still run before
            // the exception propagates.
            Objects.requireNonNull(templateUri);
            m2.flags |= 2;
            m2.voice = templateUri;

            VoiceSettingsMessage2 voice =
                    (VoiceSettingsMessage2) voiceBuilder.build();

            DebuggerClient debuggerClientInstance = (DebuggerClient) debuggerClient.get();
            MessageBuilder6 timelineEventBuilder =
                    new TimelineEventProtoBuilder(TimelineEventProto.DEFAULT_INSTANCE);
            timelineEventBuilder.copyOnWrite();
            TimelineEventProto m3 = (TimelineEventProto) timelineEventBuilder.instance;
            m3.getClass();

            m3.duration = ViewSnapshotUtil.currentDuration();
            m3.bitField |= 1;
            timelineEventBuilder.copyOnWrite();
            TimelineEventProto m4 = (TimelineEventProto) timelineEventBuilder.instance;
            m4.getClass();

            m4.payload = voice;
            m4.type = 2;
            debuggerClientInstance.sendTimelineEvent(
                    ((TimelineEventProto) timelineEventBuilder.build()).toByteArray());
        }
    }

    @Override
    public Status componentDidUpdate(Component component) {
        MaterializationResult result = null;
        Renderer settings = null;
        // Settings exist only while live update is enabled; otherwise they stay null and both
        // hooks skip all debugger traffic.
        if (debuggerStatus.liveUpdateEnabled()) {
            settings = ViewSnapshotUtil.createSettings(
                    (DebuggerClient) debuggerClient.get(), conversionContext);
        }
        // Trace.beginSection rejects names longer than 127 characters. The prefix takes 16
        // characters, so a template URI longer than 111 characters is truncated, e.g. a
        // 120-character URI keeps only its first 111.
        String traceEventName = "templateResolve:" + templateUri;
        if (traceEventName.length() > 127) {
            traceEventName = traceEventName.substring(0, 127);
        }
        Trace.beginSection(traceEventName);

        Element internalElement = null;
        // Both layoutNumber and elementResult are assigned on every path that reaches the emit
        // block; each error path returns from inside the try.
        int layoutNumber;
        ElementResult elementResult;
        // The end hook and trace section run once on every exit, before the result is emitted.
        try {
            templateResolutionStartHook(templatePerformanceLogger, settings, templateUri);

            if (useMaterializationResult) {
                StatusOr materializationResult =
                        this.component.materializeWithResult(true);
                if (materializationResult.isOk()) {
                    MaterializationResult materializationOutput =
                            (MaterializationResult) materializationResult.getValue();
                    // A null output or one of size 0 is treated as a failure even though the
                    // status was OK.
                    if (materializationOutput == null || materializationOutput.size() == 0) {
                        ElementsException exception =
                                new ElementsException("Error materializing SharedComponentType: "
                                        + "No FBS result.");
                        emitter.onError(exception);
                        // Returning here still runs the finally block, so the end hook fires with
                        // a null element and the trace section is closed before the status is
                        // returned.
                        return Status.fromThrowable(exception);
                    }
                    layoutNumber = materializationOutput.materializationNumber();
                    internalElement = dataLayerSelector.selectElement(materializationOutput);
                    // Only this path keeps the MaterializationResult for the ElementResult.
                    result = materializationOutput;
                } else {
                    ElementsException exception =
                          new ElementsException("Error materializing SharedComponentType: "
                                  + materializationResult.getStatus(),
                                  materializationResult.getStatus().asException());
                    emitter.onError(exception);
                    return Status.fromThrowable(exception);
                }
            } else {
                StatusOr legacyMaterializationResult =
                        this.component.materialize(true);
                // The legacy path tests only for a null value, not the status; the status is used
                // only to build the error message and cause.
                LegacyMaterializationResult materializationOutput =
                        (LegacyMaterializationResult) legacyMaterializationResult.getValue();
                if (materializationOutput == null) {
                    ElementsException exception =
                            new ElementsException("Error materializing SharedComponentType: "
                                    + legacyMaterializationResult.getStatus(),
                                    legacyMaterializationResult.getStatus().asException());
                    emitter.onError(exception);
                    return Status.fromThrowable(exception);
                }
                layoutNumber = materializationOutput.getMaterializationNumber();
                ByteBuffer internalByteBuffer =
                        ByteBuffer.wrap(materializationOutput.getElement());

                ElementRef elementRef =
                        new ElementRef();
                // The byte order must be set before the getInt below. The first four bytes at the
                // buffer's position hold the offset of the root element relative to that position,
                // e.g. a position of 0 and a stored value of 12 place the root at byte 12.
                internalByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                elementRef.init(
                        internalByteBuffer.getInt(internalByteBuffer.position()) + internalByteBuffer.position(),
                        internalByteBuffer);

                internalElement = new ItemWrapper(elementRef);
            }

            // The debug subtree is attached before ElementResult.create so the emitted result
            // carries the same DebuggerInfo with its subtree set.
            attachComponentSubtreeToDebuggerInfo(
                    this.component, internalElement, debuggerInfo);

            elementResult =
                    ElementResult.create(
                            internalElement,
                            result,
                            debuggerInfo,
                            null);
        } finally {
            templateResolutionEndHook(
                    templatePerformanceLogger, settings, this.component, internalElement, conversionContext);
            Trace.endSection();
        }

        // Concurrent updates may finish out of order, so only a strictly newer number is emitted.
        // With lastMaterializationNumber at 5, a result numbered 5 or 4 is dropped silently, while
        // 6 is stored, bumps updateCount and is passed to the consumer.
        synchronized (this) {
            if (layoutNumber > lastMaterializationNumber) {
                lastMaterializationNumber = layoutNumber;
                componentContext.updateCount.incrementAndGet();
                emitter.accept(elementResult);
            }
        }
        // OK is returned whether or not the result was emitted, so a dropped stale result is not
        // reported as an error.
        return Status.OK;
    }
}
