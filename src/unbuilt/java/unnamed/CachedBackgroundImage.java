/*
 * Holds a background image's bitmap, layout info, primary color and file id hash, and hands a
 * bitmap to a callback. prepare tries four sources in order: the bitmap already held, the
 * currently stored background if it is an equal cached image, a subclass cache, and finally a
 * background decode of the file at filePath. setFileIdHash keeps filePath in step with the hash
 * under an app files subdirectory, and toJson adds this class's fields to the parent's JSON.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.File;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CachedBackgroundImage extends PlatformBackgroundType {
    /**
     * When set through setFileIdHash, filePath is derived from it; assigning this field directly
     * leaves filePath unchanged.
     */
    public String fileIdHash;
    public String filePath;
    public Bitmap bitmap;
    public BackgroundImageInfo imageInfo;
    public boolean bitmapSaved;
    public Integer primaryColor;

    /**
     * The hash goes through setFileIdHash so filePath is derived too; that call runs
     * getDirectoryName, which a subclass may override, while the subclass constructor has not yet
     * run.
     */
    public CachedBackgroundImage(int type, BackgroundImageInfo imageInfo, Bitmap bitmap, Integer primaryColor, String fileIdHash) {
        super(type);
        this.imageInfo = imageInfo;
        this.bitmap = bitmap;
        this.primaryColor = primaryColor;
        setFileIdHash(fileIdHash);
    }

    /**
     * Subclass hook; returning null here makes prepare fall through to decoding the file.
     */
    public Bitmap getCachedBitmap() {
        return null;
    }

    public CustomBackgroundInfo getBackgroundInfo() {
        return null;
    }

    /**
     * Subdirectory of the app files directory that setFileIdHash resolves image paths under.
     */
    public String getDirectoryName() {
        return "upload_images";
    }

    @Override
    public final void prepare(Callback callback) {
        CachedBackgroundImage cached;
        // First source: a bitmap already held, delivered synchronously.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            ((BitmapResultCallback) callback).onResult(bitmap);
            return;
        }
        // Second source: the stored background, if it is an equal cached image; its bitmap is
        // adopted as is, even when null, and only this object's missing info, color or hash are
        // filled from it.
        PlatformBackgroundType current = Preferences.instance.background;
        if ((current instanceof CachedBackgroundImage)
                && (cached = (CachedBackgroundImage) current).equals(this)) {
            Bitmap cachedBitmap = cached.bitmap;
            this.bitmap = cachedBitmap;
            if (this.imageInfo == null) {
                this.imageInfo = cached.imageInfo;
            }
            if (this.primaryColor == null) {
                this.primaryColor = cached.primaryColor;
            }
            if (this.fileIdHash == null) {
                // Through setFileIdHash so filePath follows the adopted hash.
                setFileIdHash(cached.fileIdHash);
            }
            ((BitmapResultCallback) callback).onResult(cachedBitmap);
            return;
        }
        // Third source: a subclass cache; getCachedBitmap is called twice, so it should return the
        // same bitmap both times.
        if (getCachedBitmap() != null) {
            ((BitmapResultCallback) callback).onResult(getCachedBitmap());
            return;
        }
        // Last source: the handler is given this image and the caller's callback and is wired into
        // the relay passed to the decode task.
        DecodedBitmapHandler handler = new DecodedBitmapHandler();
        handler.image = this;
        handler.callback = callback;
        DecodeResultRelay relay = new DecodeResultRelay();
        relay.handler = handler;
        // If no hash was ever set, filePath is null at this point.
        ImageDecodeTask imageDecodeTask = new ImageDecodeTask(ImageFileResolver.getFile(this.filePath), relay);
        imageDecodeTask.begin();
        PostTask.c(5, imageDecodeTask.task);
    }

    public final void setFileIdHash(String fileIdHash) {
        String path;
        this.fileIdHash = fileIdHash;
        if (fileIdHash != null) {
            // Creates the directory on demand; mkdirs also creates any missing parent directories.
            File file = new File(AppContextHolder.applicationContext.getFilesDir(), getDirectoryName());
            if (!file.exists()) {
                file.mkdirs();
            }
            path = new File(file, this.fileIdHash).getAbsolutePath();
        } else {
            // A null hash clears filePath as well, so setFileIdHash(null) leaves both fields null.
            path = null;
        }
        this.filePath = path;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the parent's JSON, so its keys are kept and these are added beside them.
        JSONObject json = super.toJson();
        json.put("isBitmapSaved", this.bitmapSaved);
        // Optional values are left out rather than written as null.
        if (this.primaryColor != null) {
            json.put("primaryColor", this.primaryColor);
        }
        if (this.fileIdHash != null) {
            json.put("fileIdHash", this.fileIdHash);
        }
        BackgroundImageInfo imageInfo = this.imageInfo;
        if (imageInfo != null) {
            JSONObject infoJson = new JSONObject();
            // Each matrix is written only when ContentProjection.toJsonArray returns non-null.
            JSONArray portraitMatrix = ContentProjection.toJsonArray(imageInfo.portraitMatrix);
            if (portraitMatrix != null) {
                infoJson.put("portraitMatrix", portraitMatrix);
            }
            JSONArray landscapeMatrix = ContentProjection.toJsonArray(imageInfo.landscapeMatrix);
            if (landscapeMatrix != null) {
                infoJson.put("landscapeMatrix", landscapeMatrix);
            }
            Point portraitSize = imageInfo.portraitWindowSize;
            if (portraitSize != null) {
                // Window sizes are stored as two-element [x, y] arrays, e.g. a 1080 by 2400 point
                // becomes [1080, 2400].
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(portraitSize.x);
                jSONArray.put(portraitSize.y);
                infoJson.put("portraitWindowSize", jSONArray);
            }
            Point landscapeSize = imageInfo.landscapeWindowSize;
            if (landscapeSize != null) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(landscapeSize.x);
                jSONArray2.put(landscapeSize.y);
                infoJson.put("landscapeWindowSize", jSONArray2);
            }
            // Written whenever imageInfo exists, as an empty object if all four parts are null.
            json.put("backgroundImageInfo", infoJson);
        }
        return json;
    }
}
