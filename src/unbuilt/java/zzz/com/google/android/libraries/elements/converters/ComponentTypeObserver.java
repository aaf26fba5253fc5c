/*
 * Turns a component into a flatbuffer object on each update and passes it on through an emitter.
 * Each update materializes the component held since construction into bytes and parses them into
 * an Lx0 object. When enabled, it gives the debugger info a result built from that object and the
 * component's latest model, then emits the object. A failed materialization throws Ez0 unless its
 * status code is 10, in which case nothing is emitted.
 */
package zzz.com.google.android.libraries.elements.converters;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;
import com.youtube.android.libraries.elements.StatusOr;

import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.Ez0;
import unnamed.KL2;
import unnamed.Lx0;
import unnamed.YW1;
import unnamed.d30;
import unnamed.ej0;
import unnamed.gz0;
import unnamed.kX1;
import unnamed.wm3;
import unnamed.xm3;

public class ComponentTypeObserver extends ComponentObserver {
    public final d30 converter;
    public final xm3 templatePerformanceLogger;
    public final Component component;
    public final ej0 debuggerInfo;
    public final kX1 emitter;

    public ComponentTypeObserver(d30 converter, xm3 templatePerformanceLogger,
            Component component, ej0 debuggerInfo, kX1 emitter) {
        this.converter = converter;
        this.templatePerformanceLogger = templatePerformanceLogger;
        this.component = component;
        this.debuggerInfo = debuggerInfo;
        this.emitter = emitter;
    }

    @Override
    public void componentDidUpdate(Component updatedComponent) {
        try {
            Objects.requireNonNull((wm3) this.templatePerformanceLogger);
            StatusOr materialized = this.component.materializeIntoFlatbuffer();
            byte[] bytes = (byte[]) materialized.value;
            if (bytes == null) {
                // A status code of 10 ends the update without an error.
                if (materialized.status.getCode().value() == 10) {
                    return;
                }
                String statusText = String.valueOf(materialized.status.toString());
                // With empty status text the message is only the prefix; otherwise the text is
                // appended. The status's exception is kept as the cause.
                throw new Ez0(statusText.length() != 0
                        ? "Error materializing SharedComponentType: ".concat(statusText)
                        : new String("Error materializing SharedComponentType: "), materialized.status.asException());
            }

            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            Lx0 flatbuffer = new Lx0();
            // Fills the newly created flatbuffer object from the wrapped bytes before it is read
            // below.
            Lx0.k(buffer, flatbuffer);
            d30 typeConverter = this.converter;
            Component component = this.component;
            ej0 debugger = this.debuggerInfo;
            // Debugger output is built only when the converter's k flag is on and debugger info
            // exists. A missing latest model is passed as KL2.a rather than wrapped in a new KL2.
            if (typeConverter.k && debugger != null) {
                byte[] latestModel = component.latestModel();
                gz0 debuggerResult = d30.b(flatbuffer, latestModel == null ? KL2.a : new KL2(latestModel), debugger.b);
                if (debuggerResult != null) {
                    debugger.a(debuggerResult);
                }
            }
            ((YW1) this.emitter).b(flatbuffer);
        } finally {
            Objects.requireNonNull((wm3) this.templatePerformanceLogger);
        }
    }
}
