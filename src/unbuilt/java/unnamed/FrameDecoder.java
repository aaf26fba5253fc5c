/*
 * Adjusts decode options based on the type FrameUtils detects for a buffer; with an empty item
 * list or no decoder, the caller's options pass through unchanged.
 */
package unnamed;

import android.graphics.Paint;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class FrameDecoder {

    public final ArrayList items;
    public final eyf decoder;

    public FrameDecoder(ArrayList items, eyf decoder) {
        this.items = items;
        this.decoder = decoder;
    }

    public final p5j decode(ByteBuffer data, p5j options) throws IOException {
        if (!this.items.isEmpty() && this.decoder != null) {
            int g = FrameUtils.detectType(this.items, data, this.decoder);
            Paint paint = PaintDefaults.paint;
            // Detected types 2 through 8 get a new p5j whose U is filled from the caller's U via g
            // and then has hk8.l set to TRUE; any other type returns the same options object.
            switch (g) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    // Copy the options and set the flag
                    p5j decodeOptions = new p5j();
                    decodeOptions.U.g(options.U);
                    decodeOptions.U.put(hk8.l, Boolean.TRUE);
                    return decodeOptions;
                default:
                    return options;
            }
        } else {
            return options;
        }
    }
}
