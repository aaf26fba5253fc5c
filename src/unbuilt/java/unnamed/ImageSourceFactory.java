/*
 * Builds a state drawable for a themed icon from the four colors and one of two image sources,
 * chosen by kind. Kinds 0 and 2 draw a drawable resource with primaryColor into a bitmap, while
 * kind 1 and any other value decode a bitmap resource instead. Each kind also passes its own
 * trailing number to createStateDrawable. The colors are plain fields, so they must be set before
 * createIcon is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageSourceFactory implements IconFactory {
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public int quaternaryColor;
    public final byte kind;

    public ImageSourceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final ThemedIcon createIcon(Context context) {
        switch (this.kind) {
            case 0:
                int i = this.primaryColor;
                Bitmap drawnBitmap = TabFaviconThemer.drawToBitmap(i, ResourceUtils.getDrawable(context, 2131297292));
                return TabFaviconThemer.createStateDrawable(context, drawnBitmap, i, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, 1);
            case 1:
                Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 2131296738);
                return TabFaviconThemer.createStateDrawable(context, decodeResource, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, 2);
            case 2:
                int i4 = this.primaryColor;
                Bitmap drawToBitmap = TabFaviconThemer.drawToBitmap(i4, ResourceUtils.getDrawable(context, 2131297292));
                return TabFaviconThemer.createStateDrawable(context, drawToBitmap, i4, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, 4);
            // Any kind other than 0, 1 or 2 lands here; it matches kind 1 except for the last
            // argument.
            default:
                Bitmap decodedBitmap = BitmapFactory.decodeResource(context.getResources(), 2131296738);
                return TabFaviconThemer.createStateDrawable(context, decodedBitmap, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, 5);
        }
    }
}
