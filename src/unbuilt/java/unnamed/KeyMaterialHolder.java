/*
 * Holds readiness flags, a key pair and entries, and builds a header box from the second element
 * of the pair. The method returns null when the pair or its second element is missing.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;

public final class KeyMaterialHolder {

    public boolean isReady;
    public boolean isEnabled;
    public Pair keyPair;
    public ArrayList entries;

    public final Mp4FileHeaderBox buildKeyMaterial() {
        if(keyPair == null || keyPair.second == null)
            return null;
        Mp4FileHeaderBox keyMaterial = new Mp4FileHeaderBox();
        byte publicKey[] = (byte[])keyPair.second;
        // A 32-byte value becomes the first key on its own. Any other length is split into two
        // 32-byte keys: for 64 bytes, bytes 0 to 31 go to the first key and 32 to 63 to the
        // second. Lengths under 64 make arraycopy throw.
        if(publicKey.length == 32)
        { keyMaterial.firstKey = publicKey; }
        else
        {
            keyMaterial.firstKey = new byte[32];
            keyMaterial.secondKey = new byte[32];
            System.arraycopy(keyPair.second, 0, keyMaterial.firstKey, 0, 32);
            System.arraycopy(keyPair.second, 32, keyMaterial.secondKey, 0, 32);
        }
        return keyMaterial;
    }
}
