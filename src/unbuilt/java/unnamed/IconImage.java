/*
 * Lazily turns an icon source into a Bitmap, either from a drawable resource in another installed
 * package or from a base64 string decoded with BitmapFactory. getBitmap stores its result in
 * cachedBitmap and returns that on later calls. A null result is also stored as null, so a failed
 * load is tried again on the next call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

public final class IconImage {
    public String packageName;
    public int resourceId;
    public String base64Data;
    public boolean isBase64;
    public byte[] rawBytes;
    public Bitmap cachedBitmap;

    // Image loaded from another package's resources
    public IconImage(String packageName, int resId) {
        this.packageName = packageName;
        this.resourceId = resId;
    }

    public IconImage(byte[] rawData) {
        this.rawBytes = rawData;
    }

    public IconImage() {}

    public final Bitmap getBitmap() {
        if (this.cachedBitmap == null) {
            int resId = this.resourceId;
            String pkgName = this.packageName;
            String data64 = this.base64Data;
            Bitmap result = null;
            // Base64 data is used only when isBase64 is set and base64Data is non-null. Otherwise
            // the resource path needs both a package name and a non-zero resource id, or the
            // result stays null.
            if (data64 == null || !this.isBase64) {
                if (pkgName != null && resId != 0) {
                    try {
                        Context context = AppContextHolder.context;
                        PackageManager pm = context.getPackageManager();
                        android.content.res.Resources res = pm.getResourcesForApplication(pkgName);
                        Drawable drawable = ResourceDrawables.getDrawable(res, resId, 0);
                        // A drawable that is not a BitmapDrawable makes this cast throw, and the
                        // catch below leaves result null.
                        BitmapDrawable bitmapDraw = (BitmapDrawable) drawable;

                        if (bitmapDraw != null) {
                            result = bitmapDraw.getBitmap();
                        }
                    } catch (Exception e) {
                        // ignore errors, return null
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data64)) {
                    // A malformed base64 string makes Base64.decode throw
                    // IllegalArgumentException, which nothing here catches.
                    byte[] bytes = Base64.decode(data64, 0);
                    Bitmap dyn_result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    result = dyn_result;
                }
            }
            this.cachedBitmap = result;
        }
        return this.cachedBitmap;
    }
}
