/*
 * Plain mutable holder grouping per-sample decryption inputs: IV, key, mode, subsample clear and
 * encrypted byte counts, and the platform crypto info and pattern.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public byte[] iv;
    public byte[] key;
    public byte mode;
    public int[] clearBytes;
    public int[] encryptedBytes;
    public int subSampleCount;
    public int sampleCount;
    public int flags;
    public MediaCodec.CryptoInfo cryptoInfo;
    public MediaCodec.CryptoInfo.Pattern pattern;
}
