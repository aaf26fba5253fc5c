/*
 * Holds a license request's UUID, URI, key type, encrypted, compressed and streaming flags, DRM
 * info list and data bytes, and compares and hashes over all eight of them. The FIELD_ constants
 * are the decimal strings "0" to "7", one for each field.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class LicenseRequest {

  public static final String FIELD_UUID;
  public static final String FIELD_URI;
  public static final String FIELD_KEY_TYPE;
  public static final String FIELD_ENCRYPTED;
  public static final String FIELD_STREAMING;
  public static final String FIELD_COMPRESSED;
  public static final String FIELD_DRM_INFO;
  public static final String FIELD_DATA;

  static {
    String digits = RadixUtils.digits;
    FIELD_UUID = "0";
    FIELD_URI = "1";
    FIELD_KEY_TYPE = "2";
    FIELD_ENCRYPTED = "3";
    FIELD_STREAMING = "4";
    FIELD_COMPRESSED = "5";
    FIELD_DRM_INFO = "6";
    FIELD_DATA = "7";
  }

  @Override
  public final boolean equals(Object obj) {
    boolean ret = true;
    if (this != obj) {
      boolean isRequest = obj instanceof LicenseRequest;
      if (isRequest) {
        LicenseRequest other = (LicenseRequest) obj;
        UUID uuid = mUuid;
        UUID otherUuid = other.mUuid;
        // The URI and key type go through Objects.equals, which allows null, but mUuid and
        // mDrmInfo are dereferenced directly and must be non-null.
        if (uuid.equals(otherUuid) && Objects.equals(mUri, other.mUri)
            && Objects.equals(mKeyType, other.mKeyType)
            && mEncrypted == other.mEncrypted
               && mCompressed == other.mCompressed
               && mStreaming == other.mStreaming
               && mDrmInfo.equals(other.mDrmInfo)) {
          byte[] data = mData;
          byte[] otherData = other.mData;
          // Arrays.equals compares contents and treats two null arrays as equal.
          boolean sameData = Arrays.equals(data, otherData);
          if (sameData) {
          } else {
            ret = false;
          }
        } else {
          ret = false;
        }
      } else {
        ret = false;
      }
    }
    return ret;
  }

  @Override
  public final int hashCode() {
    // Uses a 31-based polynomial over the same fields in the same order as equals, so equal
    // requests hash alike. For example, a true encrypted flag adds 1 before the next multiply by
    // 31.
    int hash = mUuid.hashCode();
    hash *= 31;
    Uri uri = this.mUri;
    // A null URI contributes 0 to the hash.
    if (uri != null) {
      int uriHash = uri.hashCode();
      hash += uriHash;
    }
    hash *= 31;
    // The key type must be non-null here, because only the URI is null-checked in hashing.
    ErrorMap map = mKeyType;
    int mapHash = map.hashCode();
    hash += mapHash;
    hash *= 31;
    hash += mEncrypted ? 1 : 0;
    hash *= 31;
    hash += mCompressed ? 1 : 0;
    hash *= 31;
    hash += mStreaming ? 1 : 0;
    hash *= 31;
    ImmutableList3 list = mDrmInfo;
    int listHash = list.hashCode();
    hash += listHash;
    hash *= 31;
    byte[] data = mData;
    // Arrays.hashCode hashes the contents and gives 0 for a null array.
    int dataHash = Arrays.hashCode(data);
    return hash + dataHash;
  }

  public UUID mUuid;
  public Uri mUri;
  public ErrorMap mKeyType;
  public boolean mEncrypted;
  public boolean mStreaming;
  public ImmutableList3 mDrmInfo;
  public byte[] mData;
  public boolean mCompressed;
}
