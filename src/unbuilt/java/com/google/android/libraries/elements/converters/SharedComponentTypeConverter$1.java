/*
 * Observer that, each time its component updates, materializes the component into an element
 * model, may record a debug snapshot, and emits the output. There are two paths: a result-based
 * one converted through the converter's modelConverter, and a legacy one that reads a flat buffer
 * directly. Start and end performance hooks bracket the work, and the end hook runs even when
 * materialization fails. An output is forwarded only when its materialization number is higher
 * than any already emitted, so stale or repeated updates are dropped.
 */
package com.google.android.libraries.elements.converters;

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

import unnamed.ConversionContext;
import unnamed.ConversionOutput;
import unnamed.DebugModelDecoder;
import unnamed.DebugSession;
import unnamed.DebugSnapshot;
import unnamed.DebuggerInfo;
import unnamed.DebuggerSupport;
import unnamed.ElementModel;
import unnamed.ElementTable;
import unnamed.FlatElementModel;
import unnamed.ResultEmitter;
import unnamed.TemplatePerformanceLogger;

class SharedComponentTypeConverter$1 extends ComponentObserver {
    final ConversionContext conversionContext;
    final TemplatePerformanceLogger templatePerformanceLogger;
    final String templateUri;
    final Component component;
    final ResultEmitter emitter;
    final DebuggerInfo debuggerInfo;
    final SharedComponentTypeConverter converter;
    /**
     * Highest materialization number emitted so far, guarded by this object's monitor. It starts
     * at 0, so a result numbered 0 or below is never emitted.
     */
    int lastMaterializationNumber;

    public SharedComponentTypeConverter$1(SharedComponentTypeConverter converter, ConversionContext conversionContext, TemplatePerformanceLogger templatePerformanceLogger, String templateUri, Component component, ResultEmitter emitter, DebuggerInfo debuggerInfo) {
        lastMaterializationNumber = 0;
        this.conversionContext = conversionContext;
        this.templatePerformanceLogger = templatePerformanceLogger;
        this.templateUri = templateUri;
        this.component = component;
        this.emitter = emitter;
        this.debuggerInfo = debuggerInfo;
        this.converter = converter;
    }

    @Override
    public Status componentDidUpdate(final Component updatedComponent) {
        DebugSession debuggerNode;
        // A debug session is opened only when live update is enabled. Otherwise null is passed to
        // both the start and the end hook.
        if (converter.debuggerConfig.liveUpdateEnabled()) {
            debuggerNode = DebuggerSupport.startSession((DebuggerClient) converter.debuggerClientProvider.get(), conversionContext);
        } else {
            debuggerNode = null;
        }
        // Stays null when materialization fails, and the finally block passes it on as it is.
        ElementModel model = null;
        int materializationNumber;
        MaterializationResult materializationResult = null;
        ConversionOutput output;

        try {
            SharedComponentTypeConverter.onMaterializationStart(converter, templatePerformanceLogger, debuggerNode, templateUri);
            if (converter.useMaterializationResult) {
                StatusOr statusComponentMaterializeResult = component.materializeWithResult(true);

                // A false a() counts as failure: the error from b() goes to the emitter and comes
                // back as this call's status rather than being thrown.
                if (!statusComponentMaterializeResult.a()) {
                    String message = "Error materializing SharedComponentType: " + statusComponentMaterializeResult.b();
                    ElementsException e = new ElementsException(message, statusComponentMaterializeResult.b().asException());
                    emitter.onError(e);
                    return Status.fromThrowable(e);
                }

                materializationResult = (MaterializationResult) statusComponentMaterializeResult.c();
                // A result that is present but empty, with size 0, is rejected in the same way as
                // a missing one.
                if (materializationResult == null || materializationResult.size() == 0L) {
                    ElementsException e = new ElementsException("Error materializing SharedComponentType: No FBS result.");
                    emitter.onError(e);
                    return Status.fromThrowable(e);
                }
                materializationNumber = materializationResult.materializationNumber();
                model = converter.modelConverter.convert(materializationResult);
            } else {
                // The legacy path checks only for a null value rather than a status flag, and
                // takes its number from the legacy result.
                StatusOr statusComponentMaterializeResult = component.materialize(true);
                LegacyMaterializationResult legacyMaterializationResult = (LegacyMaterializationResult) statusComponentMaterializeResult.c();
                if (legacyMaterializationResult == null) {
                    String message = "Error materializing SharedComponentType: " + statusComponentMaterializeResult.b();
                    ElementsException e = new ElementsException(message, statusComponentMaterializeResult.b().asException());
                    emitter.onError(e);
                    return Status.fromThrowable(e);
                }

                materializationNumber = legacyMaterializationResult.getMaterializationNumber();

                ByteBuffer bb2 = ByteBuffer.wrap(legacyMaterializationResult.getElement());
                ElementTable fbuffer;
                FlatElementModel loadedNode1;
                {
                    // The root table offset is stored little-endian at the buffer's current position.
                    fbuffer = new ElementTable();
                    // The order must be set before getInt, because a wrapped buffer starts out
                    // big-endian. The offset is relative to the current position: position 0 with
                    // a stored value of 12 puts the root table at 12.
                    bb2.order(ByteOrder.LITTLE_ENDIAN);
                    fbuffer.init(bb2.getInt(bb2.position()) + bb2.position(), bb2);
                    loadedNode1 = new FlatElementModel(fbuffer);
                }
                model = loadedNode1;

            }
            DebuggerInfo info = debuggerInfo;
            SharedComponentTypeConverter owner = converter;
            // A snapshot is built only when debugging is enabled and debuggerInfo is non-null, and
            // a null snapshot is skipped.
            if (owner.debuggerConfig.debuggerEnabled() && info != null) {
                DebugSnapshot debugDataModel = DebuggerSupport.buildSnapshot(model, DebugModelDecoder.decode(component.debugLatestModel()), component.latestSubscriptionConfig(), info.snapshotConfig);
                if (debugDataModel != null) {
                    info.addSnapshot(debugDataModel);
                }
            }
            DebuggerInfo debuggerInfo = this.debuggerInfo;
            output = new ConversionOutput(model, materializationResult, this.debuggerInfo);
        } finally {
            // Runs after the normal path and after each early error return alike, so every start
            // hook is paired with an end hook, and on error it receives a null model.
            SharedComponentTypeConverter.onMaterializationEnd(converter, this.templatePerformanceLogger, debuggerNode, this.component, model, this.conversionContext);
        }

        // Locking on this makes the compare, the update and the emit atomic across concurrent
        // callbacks. For example, with a last number of 5, an output numbered 4 or 5 is dropped,
        // while one numbered 7 is emitted and becomes the new last.
        synchronized (this) {
            if (materializationNumber > lastMaterializationNumber) {
                lastMaterializationNumber = materializationNumber;
                this.emitter.onNext(output);
            }
        }
        // OK is returned even when the output was dropped as stale.
        return Status.OK;
    }
}
