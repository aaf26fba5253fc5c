package com.google.android.apps.chrome.thumbnail;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glTexParameterf;
import static android.opengl.GLES20.glTexParameteri;

import android.graphics.Bitmap;
import android.opengl.ETC1Util;
import android.opengl.ETC1Util.ETC1Texture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.google.android.apps.chrome.glui.GLErrorChecker;
import com.google.android.apps.chrome.glui.GLMemoryManager;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.utilities.LeakDetector;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.chromium.content.browser.TraceEvent;

/**
 * GLOptimizedTexture can optimize the size of a texture being kept around for future use by
 * discarding the raw image data and only keeping the GL texture or the vice versa.
 * GLOptimizedTexture uses ETC1 texture compression to reduce space on disk and in memory.
 */
public class GLOptimizedTexture implements GLTexture {

    private static final String TAG = "GLOptimizedTexture";
    /**
     * Tracks each live GL texture under its id. Entries are added once rebuildTexture() has a
     * non-zero texture name and removed in cleanupTexture(), so a texture dropped without cleanup
     * is reported along with a task that deletes it.
     */
    private static final LeakDetector<GLOptimizedTexture, Integer> sLeakDetector =
            new LeakDetector<GLOptimizedTexture, Integer>();

    private static final int JPEG_COMPRESS_QUALITY = 90;
    /**
     * Header int written first by writeDataToStream(). buildTextureFromStream() returns null for
     * any stream that does not start with it.
     */
    private static final int COMPRESSED_KEY = 0xABABABAB;
    private static final int DECOMPRESSED_KEY = 0xCDCDCDCD;
    
    /**
     * When false, compressTexture() does nothing and the texture keeps its raw Bitmap.
     */
    private static final boolean ENABLE_COMPRESSION = true;
    
    private enum TextureFormat {
        Decompressed,
        Compressed,
    }
    
    /**
     * Holds the GL texture name, where 0 means no GL texture exists. It is an array because
     * GLMemoryManager's generate and delete calls take an int array and offset.
     */
    private final int[] mTextures = new int[1];
    /**
     * Size of the uploaded data. For compressed data it comes from the ETC1 texture, which is
     * sized by the encoder, so it can differ from the valid size.
     */
    private int mTextureWidth = 0;
    private int mTextureHeight = 0;
    
    
    /**
     * Region holding real image data. getOriginalWidth() and getOriginalHeight() scale it back up
     * by mScale.
     */
    private int mValidWidth = 0;
    private int mValidHeight = 0;
    
    private Bitmap mRawData = null;
    /**
     * False when the caller still owns the Bitmap, so freeRawData() only drops the reference
     * instead of recycling it.
     */
    private boolean mCanRecycleRawBitmap = true;
    private ETC1Texture mCompressedData = null;
    private float mScale = 1.0f;
    /**
     * Also serves as hashCode() and as the leak detector key.
     */
    private int mId = -1;
    /**
     * Estimated GPU bytes of the current GL texture. It is reset to 0 when the texture is deleted.
     */
    private long mTextureBytes = 0;
    
    /**
     * Selects which of mRawData or mCompressedData the next rebuild uploads and
     * writeDataToStream() serializes.
     */
    private TextureFormat mCurrentTextureFormat = TextureFormat.Decompressed;
    /**
     * Set whenever source data changes or a rebuild is requested. It is cleared only after a
     * successful upload in rebuildTexture().
     */
    private boolean mTextureRebuildPending = false;
    /**
     * True from the moment new compressed data is set until it has been written. Setting raw data
     * clears it, since bitmaps are never written.
     */
    private boolean mDataWritePending = false;
    /**
     * Data read from a stream already exists on disk, so dataWriteRequired() stays false for it.
     */
    private boolean mFromStream = false;

    /**
     * Getters and checks that read the source data take the read lock, and every setter or freeing
     * step takes the write lock.
     */
    private ReentrantReadWriteLock mTextureLock = new ReentrantReadWriteLock();
    
    /**
     * Internal constructor automatically created when a texture is being created.
     * 
     * @param id ID associated with this texture.
     * @param scale Scale factor the original dimensions have been scaled (debug).
     */
    private GLOptimizedTexture(int id, float scale) {
        mTextures[0] = 0;
        mId = id;
        mScale = scale;
    }
    
    /**
     * Create a GLOptimizedTexture with an already converted ETC1Texture.
     *
     * @param id The unique identifier of the texture data.
     * @param originalWidth The width of the texture data that is valid.
     * @param originalHeight The height of the texture data that is valid.
     * @param texture The texture data.
     * @param scale The scale difference between the original and the valid size.
     */
    public GLOptimizedTexture(int id, int originalWidth, int originalHeight, 
            ETC1Texture texture, float scale) {
        this(id, scale);
        assert texture != null;
        // Takes ownership of texture and marks it for writing. buildTextureFromStream() suppresses
        // that write afterwards through setFromStream().
        setCompressedTextureData(texture, originalWidth, originalHeight);
    }

    /**
     * Create a GLOptimizedTexture with the raw bitmap data.
     * 
     * @param id The unique identifier of the texture data.
     * @param data The Bitmap containing the texture data.
     * @param scale The scale difference between the original and the valid size.
     */
    public GLOptimizedTexture(int id, Bitmap data, float scale) {
        this(id, scale);
        assert data != null;
        // With this constructor the bitmap is recycled when the raw data is freed.
        setRawTextureData(data, true);
    }
    
    /**
     * Create a GLOptimizedTexture with the raw bitmap data.
     * 
     * @param id The unique identifier of the texture data.
     * @param data The Bitmap containing the texture data.
     * @param canRecycleBitmap True if the data can be recycled when it is no longer in use.  False
     *                         otherwise.
     * @param scale The scale difference between the original and the valid size.
     */
    public GLOptimizedTexture(int id, Bitmap data, boolean canRecycleBitmap, float scale) {
        this(id, scale);
        assert data != null;
        setRawTextureData(data, canRecycleBitmap);
    }
    
    /**
     * Creates an optimized texture object from a stream. May return null if the stream does not
     * contain valid compressed data.
     */
    public static GLOptimizedTexture buildTextureFromStream(int id, InputStream in,
            float scale) throws IOException {
        GLOptimizedTexture optimizedTexture = null;
        DataInputStream dis = new DataInputStream(in);
        int width = 0;
        int height = 0;
        ETC1Texture read = null;
        
        // Stream layout: header int, valid width, valid height, then the ETC1 texture. This
        // matches what writeDataToStream() produces.
        try {
            int type = dis.readInt();
            if (type == COMPRESSED_KEY) {
                width = dis.readInt();
                height = dis.readInt();
                read = ChromeETC1Util.createTexture(dis);
            } else {
                // Any other header yields null, and nothing past the header is read.
                return optimizedTexture;
            }
        } catch (IOException e) {
            // Read failures are logged and turned into a null result instead of being thrown.
            Log.w(TAG, "Ignoring read of corrupt compressed texture");
            return optimizedTexture;
        }

        if (read != null) {
            optimizedTexture = new GLOptimizedTexture(id, width, height, read, scale);
        }
        
        if (optimizedTexture != null) {
            // Marks the data as already persisted so writeDataToStream() skips it.
            optimizedTexture.setFromStream();
        }
        
        return optimizedTexture;
    }
    
    public int getTextureWidth() {
        return mTextureWidth;
    }
    
    public int getTextureHeight() {
        return mTextureHeight;
    }
    
    public int getOriginalWidth() {
        // Example: a valid width of 128 with a scale of 2.5 gives round(320.0) = 320.
        return Math.round(mValidWidth * mScale);
    }
    
    public int getOriginalHeight() {
        return Math.round(mValidHeight * mScale);
    }
    
    /**
     * @return The width of the GL texture that contains valid data.
     */
    public int getValidWidth() {
        return mValidWidth;
    }
    
    /**
     * @return The height of the GL texture that contains valid data.
     */
    public int getValidHeight() {
        return mValidHeight;
    }
    
    /**
     * @return The scaling factor for the original dimensions.
     */
    public float getScale() {
        return mScale;
    }
    
    public int getId() {
        return mId;
    }
    
    /**
     * @return The Bitmap used to create the GL texture.
     */
    public Bitmap getRawData() {
        return mRawData;
    }

    /**
     * @return The ETC1 compressed data used to create the GL texture.
     */
    public ETC1Texture getCompressedData() {
        return mCompressedData;
    }
    
    /**
     * @return An estimation of how much GPU memory this texture occupies.
     */
    public long getTextureSizeGuess() {
        return mTextureBytes;
    }
    
    /**
     * Binds the texture.
     * 
     * @return True if the texture was able to be bound. False otherwise.
     */
    @Override
    public boolean bind() {
        assert ThreadCheck.gl() : "GL thread expected";
        
        // Uploads any pending source data first, so the GL texture may be created on this very
        // call.
        rebuildTexture();
        
        boolean didBind = false;
        // The name stays 0 when the rebuild had nothing to upload or texture generation failed,
        // and the caller then gets false.
        if (mTextures[0] != 0) {
            glBindTexture(GL_TEXTURE_2D, mTextures[0]); 
            GLErrorChecker.checkGlError("glBindTexture");
            didBind = true;
        }
        return didBind;
    }
    
    /**
     * Schedules dropped GL texture to be rebuilt the next time bind() is called.
     *
     * @return Whether or not re-creating the GL texture is even possible.
     */
    public boolean attemptToScheduleRebuildFromData() {
        mTextureLock.readLock().lock();
        try {
            // A rebuild is only possible while source data is still held. After cleanupCPUData()
            // only the GL texture remains.
            if (mRawData == null && mCompressedData == null) {
                return false;
            }
            
            mTextureRebuildPending = true;
        } finally {
            mTextureLock.readLock().unlock();
        }
        return true;
    }
    
    private void freeRawData() {
        // Logged but not fatal, and the reference is cleared either way.
        if (mRawData != null && mRawData.isRecycled()) {
            Log.wtf(TAG, "Trying to free raw data and it is already recycled.");
        }
        
        if (mRawData != null && mCanRecycleRawBitmap) mRawData.recycle();
        mRawData = null;
    }

    private void setCompressedTextureData(ETC1Texture texture, int originalWidth, int originalHeight) {
        mTextureLock.writeLock().lock();
        try {
            // The previous compressed data is recycled before being replaced, and this object now
            // owns texture.
            ChromeETC1Util.recycleTexture(mCompressedData);
            mCompressedData = texture;
            // Only one source form is kept, so setting compressed data drops the bitmap.
            freeRawData();

            mTextureWidth = mCompressedData.getWidth();
            mTextureHeight = mCompressedData.getHeight();

            // The valid size is passed in because the ETC1 dimensions can differ from the image
            // size.
            mValidWidth = originalWidth;
            mValidHeight = originalHeight;
            mCurrentTextureFormat = TextureFormat.Compressed;
            mTextureRebuildPending = true;

            // Newly set compressed data has not been persisted yet.
            mDataWritePending = true;
        } finally {
            mTextureLock.writeLock().unlock();
        }
    }
    
    private void setRawTextureData(Bitmap bitmap, boolean canRecycleBitmap) {
        assert bitmap != null;
        
        mTextureLock.writeLock().lock();
        try {
            // The old bitmap is freed under its own recycle flag before the new flag is stored.
            freeRawData();
            mRawData = bitmap;
            mCanRecycleRawBitmap = canRecycleBitmap;
            
            ChromeETC1Util.recycleTexture(mCompressedData);
            mCompressedData = null;

            mTextureWidth = mRawData.getWidth();
            mTextureHeight = mRawData.getHeight();
            
            mValidWidth = mTextureWidth;
            mValidHeight = mTextureHeight;
            
            mCurrentTextureFormat = TextureFormat.Decompressed;
            mTextureRebuildPending = true;

            mDataWritePending = false;
        } finally {
            mTextureLock.writeLock().unlock();
        }
    }

    private void setFromStream() {
        mFromStream = true;
    }
        
    /**
     * Cleans up the current GL texture.
     */
    public void cleanupTexture() {
        assert ThreadCheck.gl() : "GL thread expected";
        
        // Does nothing when no GL texture exists, so repeated calls are harmless.
        if (mTextures[0] != 0) {
            GLMemoryManager.glDeleteTextures(1, mTextures, 0);
            GLErrorChecker.checkGlError("glDeleteTextures");
            mTextureBytes = 0;
            mTextures[0] = 0;
            sLeakDetector.removeObject(this);
        }
    }
    
    /**
     * Determines whether calling compressTexture(), writeDataToStream(), and cleanupCPUData() would
     * do anything prior to calling it.
     *
     * @return Whether or not any FS/CPU optimization work can be done on this GL texture.
     */
    public boolean cleanupRequired() {
        mTextureLock.readLock().lock();
        try {
            // While a compress, write or rebuild step is still outstanding, the source data is
            // still needed and must not be freed.
            if (compressionRequired() || dataWriteRequired() || mTextureRebuildPending) return false;
            // Nothing is left to free.
            if (mRawData == null && mCompressedData == null) return false;
            return canFreeSourceData();
        } finally {
            mTextureLock.readLock().unlock();
        }
    }
    
    /**
     * Cleans up the data that was used to create the GL texture (Bitmap and ETC1Texture).  This
     * method cleans up the GPU independent portion of the object.
     * 
     * @param override Whether or not GLOptimizedTexture should override the internal state when
     *                 determining if the CPU data should be cleaned up.  {@see cleanupRequired()}
     */
    public void cleanupCPUData(boolean override) {
        // cleanupRequired() releases its read lock before the write lock is taken.
        // ReentrantReadWriteLock cannot upgrade a held read lock into a write lock.
        if (cleanupRequired() || override) { 
            mTextureLock.writeLock().lock();
            try {
                freeRawData();
                
                ChromeETC1Util.recycleTexture(mCompressedData);
                mCompressedData = null;
            } finally {
                mTextureLock.writeLock().unlock();
            }
        }
    }
    
    /**
     * @return True if compressTexture() has work to do.  False otherwise.
     */
    public boolean compressionRequired() {
        // True for raw data that has no compressed copy yet.
        return (mCompressedData == null && mRawData != null);
    }
    
    /**
     * @return True if writeDataToStream() has work to do.  False otherwise.
     */
    public boolean dataWriteRequired() {
        return mDataWritePending && !mFromStream;
    }
    
    /**
     * cleanupCPUData() can be called at this point in the texture's life cycle.
     * 
     * @return True if the source data can safely be freed.  False otherwise.
     */
    public boolean canFreeSourceData() {
        // Always true, so cleanupRequired() depends only on pending work and on the data held.
        return true;
    }

    /**
     * @return True if the GLOptimizedTexture currently has a GL texture bound to it.  False
     *         otherwise.
     */
    public boolean hasGLTexture() {
        boolean hasTexture = false;
        mTextureLock.readLock().lock();
        try {
            hasTexture = (mTextures[0] != 0);
        } finally {
            mTextureLock.readLock().unlock();
        }
        return hasTexture;
    }
    
    public long getByteCount() {
        // Each setter drops the other source form, so normally only one of the raw or compressed
        // terms is non-zero.
        long rawBytes = mRawData != null ? mRawData.getByteCount() : 0;
        long compressedBytes = mCompressedData != null ? mCompressedData.getData().capacity() : 0;
        return rawBytes + compressedBytes + mTextureBytes;
    }
    
    public void writeDataToStream(OutputStream out) {
        if (dataWriteRequired()) {
            try {
                mTextureLock.readLock().lock();
                try {
                    DataOutputStream dos = new DataOutputStream(out);
                    
                    // The header ints and the ETC1 data form the layout that
                    // buildTextureFromStream() reads back.
                    if (mCurrentTextureFormat == TextureFormat.Compressed && mCompressedData != null) {
                        dos.writeInt(COMPRESSED_KEY);
                        dos.writeInt(mValidWidth);
                        dos.writeInt(mValidHeight);
                        // DataOutputStream does not buffer, so the header ints are already in out
                        // before the texture bytes follow. A duplicate buffer is written so the
                        // stored buffer's position stays unchanged.
                        ETC1Util.writeTexture(getTemporaryCompressedReadTexture(), out);
                    } else if (mCurrentTextureFormat == TextureFormat.Decompressed && mRawData != null) {
                        // We do not store the texture in DECOMPRESSED format.
                        assert false;
                    }
                } finally {
                    mTextureLock.readLock().unlock();
                }
                
                mDataWritePending = false;
                
                // Once the data is on disk and the GL texture is uploaded, the CPU copy can be
                // freed.
                cleanupCPUData(false);
            } catch (IOException e) {
                Log.e(TAG, "Unable to write texture to file");
            }
        }
    }
    
    public void compressTexture() {
        if (compressionRequired() && ENABLE_COMPRESSION) {
            // Encoding runs under the read lock. The result is installed afterwards through
            // setCompressedTextureData(), which needs the write lock and therefore runs only after
            // the read lock is released.
            mTextureLock.readLock().lock();
            TraceEvent.begin("compressTexture");
            
            int logoWidth = 0;
            int logoHeight = 0;
            ETC1Texture read = null;
            
            try {
                if (mCurrentTextureFormat == TextureFormat.Decompressed && mRawData != null) {
                    // A recycled bitmap cannot be encoded. The finally block still ends the trace
                    // and unlocks.
                    if (mRawData.isRecycled()) {
                        Log.wtf(TAG, "Trying to compress recycled bitmap data.");
                        return;
                    }
                    
                    int encodedWidth = ETC1.nativeGetEncodedWidth(mRawData);
                    int encodedHeight = ETC1.nativeGetEncodedHeight(mRawData);
                    int bufferSize = ETC1.nativeGetEncodedDataSize(mRawData);
                    // Direct buffer in native byte order, as handed to the native encoder.
                    ByteBuffer compressedImageBuffer = ByteBuffer.allocateDirect(bufferSize)
                            .order(ByteOrder.nativeOrder());
                    
                    int result = ETC1.nativeEncodeImage(mRawData, compressedImageBuffer);
                    // On failure nothing is installed, and compressionRequired() stays true, so a
                    // later call tries again.
                    if (result != 0) {
                        Log.w(TAG, "Texture compression failed. err=" + result);
                    } else {
                        read = new ETC1Texture(encodedWidth, encodedHeight, compressedImageBuffer);
                        // The valid size is the bitmap's size, while the texture size comes from
                        // the encoder.
                        logoWidth = mRawData.getWidth();
                        logoHeight = mRawData.getHeight();
                    }
                }
            } finally {
                TraceEvent.end("compressTexture");
                mTextureLock.readLock().unlock();
            }
            
            // Zero-sized bitmaps are never installed as compressed data.
            if (read != null && logoWidth > 0 && logoHeight > 0) {
                setCompressedTextureData(read, logoWidth, logoHeight);
            }
        }
    }
    
    /**
     * @return All information about this GLOptimizedTexture.
     */
    public String toLongString() {
        // A recycled bitmap reports 0 bytes instead of being queried.
        long rawBytes = mRawData != null && !mRawData.isRecycled() ? mRawData.getByteCount() : 0;
        long compressedBytes = mCompressedData != null ? mCompressedData.getData().capacity() : 0;
        return getId() + "(raw: " + rawBytes + " bytes, comp: " + compressedBytes +
                " bytes, tex: " + mTextureBytes + " bytes - " + mTextures[0] + " texture)";
    }
    
    @Override
    public String toString() {
        return "" + getId();
    }
    
    @Override
    public int hashCode() {
        return mId;
    }
    
    public void rebuildTexture() {
        mTextureLock.readLock().lock();
        try {
            // Returns before the thread assertion, so a call with nothing pending does no GL work.
            if (!mTextureRebuildPending) return;
            assert ThreadCheck.gl() : "GL thread expected";
            
            // Any existing GL texture is deleted before a new one is generated.
            cleanupTexture();

            // Everything is purged, so just bail early.
            if ((mRawData == null && mCurrentTextureFormat == TextureFormat.Decompressed) ||
                    (mCompressedData == null && mCurrentTextureFormat == TextureFormat.Compressed)) {
                return;
            }
            
            // The rebuild stays pending, so each later bind() logs this again.
            if (mRawData != null && mRawData.isRecycled()) {
                Log.wtf(TAG, "Trying to build texture from recycled data.");
                return;
            }
            
            // When generation is refused, the rebuild stays pending and is retried on the next
            // bind().
            if (!GLMemoryManager.glGenTextures(1, mTextures, 0)) return;
            
            GLErrorChecker.checkGlError("glGenTextures (%d)", mTextures[0]);

            // Check the returned ID regardless of the error check.
            if (mTextures[0] == 0) return;

            // Registered only once a non-zero name exists, and removed again in cleanupTexture().
            sLeakDetector.addObject(this, mId, new TextureCleanupTask(mTextures[0]));
            
            glBindTexture(GL_TEXTURE_2D, mTextures[0]);
            GLErrorChecker.checkGlError("glBindTexture (%d)", mTextures[0]);
            // Only level 0 is uploaded, so a mipmapped minification filter would leave the texture
            // incomplete.
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
            glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            // OpenGL ES 2.0 requires clamp-to-edge wrapping for non-power-of-two textures.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

            if (mCurrentTextureFormat == TextureFormat.Compressed) {
                // Uploads a duplicate so the stored buffer's position is left for later writes.
                ETC1Util.loadTexture(GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, 
                        GLES20.GL_UNSIGNED_BYTE, getTemporaryCompressedReadTexture());
                GLErrorChecker.checkGlError("ETC1Util.loadTexture (%d x %d : %d)",
                        mCompressedData.getWidth(), mCompressedData.getHeight(),
                        mCompressedData.getData().capacity());
                // The size estimate is the compressed buffer capacity. For raw data it is the
                // bitmap byte count; for example, 256x256 ARGB_8888 gives 262144 bytes.
                mTextureBytes = mCompressedData.getData().capacity();
            } else {
                GLUtils.texImage2D(GL_TEXTURE_2D, 0, mRawData, 0);
                GLErrorChecker.checkGlError("texImage2D (%d x %d : %d)", mRawData.getWidth(),
                        mRawData.getHeight(), mRawData.getByteCount());
                mTextureBytes = mRawData.getByteCount();
            }

            // Only reached after an upload. Every early return above leaves the rebuild pending
            // and skips cleanupCPUData().
            mTextureRebuildPending = false;
        } finally {
            mTextureLock.readLock().unlock();
        }
        // Runs after the read lock is released, because cleanupCPUData() may take the write lock.
        // It frees source data only when no compress or write step still needs it.
        cleanupCPUData(false);
    }

    private ETC1Texture getTemporaryCompressedReadTexture() {
        // The duplicate shares the content but has its own position. Missing data returns the
        // stored texture itself.
        if (mCompressedData != null && mCompressedData.getData() != null) {
            // Readers get a duplicate so they do not change the stored buffer's position.
            return new ETC1Texture(mCompressedData.getWidth(), mCompressedData.getHeight(), 
                    mCompressedData.getData().duplicate());
        } else {
            return mCompressedData;
        }
    }
}
