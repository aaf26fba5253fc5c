/*
 * Mutable holder that pairs a HardwareBuffer with a HardwareBufferRenderer and compares by value
 * over both fields.
 */
package unnamed;

import android.graphics.HardwareBufferRenderer;
import android.hardware.HardwareBuffer;

public final class HardwareBufferProvider {
    public HardwareBuffer buffer;
    public HardwareBufferRenderer renderer;

    @Override
    public final boolean equals(Object o) {
        boolean equals = false;
        if (this != o) {
            if (o instanceof  HardwareBufferProvider) {
                HardwareBufferProvider hardwareBufferProvider =
                        (HardwareBufferProvider) o;

                if (RuntimeUtils.areEqual(
                        buffer,
                        hardwareBufferProvider.buffer)
                ) {
                    if (RuntimeUtils.areEqual(
                            renderer,
                            hardwareBufferProvider.renderer)
                    ) {
                        equals = true;
                    }
                }
            }

        } else {equals = true;}

        return equals;
    }

    @Override
    public final int hashCode() {
        return renderer.hashCode() + ((buffer.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "HardwareBufferProvider(buffer="
                + this.buffer
                + ", renderer="
                + this.renderer
                + ")";
    }
}
