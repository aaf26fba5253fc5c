/*
 * Reacts to a display event by reading HDR support from the owner's currentDisplay and passing it
 * to applyDisplayHdr with every other argument null.
 */
package unnamed;

import android.os.Build;
import android.view.Display;

import java.util.function.Consumer;

public final class DisplayHdrConsumer implements Consumer
{
    public DisplayHdrOwner owner;

    public DisplayHdrConsumer() {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj)
    {
        DisplayHdrOwner owner = this.owner;
        Display display = (Display) obj;

        Display currentDisplay = owner.currentDisplay;

        int sdk = Build.VERSION.SDK_INT;
        Boolean hdrCapable;
        Float hdrRatio = null;
        // isHdrSdrRatioAvailable and getHdrSdrRatio exist only from API 34, so older devices
        // report not capable and a null ratio.
        if (sdk < 34) {
            hdrCapable = false;
            hdrRatio = null;
        }
        else {
            hdrCapable = currentDisplay.isHdr() && currentDisplay.isHdrSdrRatioAvailable();
            hdrRatio = currentDisplay.getHdrSdrRatio();
        }

        // Only the 17th and 18th arguments carry values: capability, then ratio.
        owner.applyDisplayHdr(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, hdrCapable, hdrRatio, null, null);
    }
}
