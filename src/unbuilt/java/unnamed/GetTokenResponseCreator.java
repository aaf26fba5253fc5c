/*
 * Rebuilds a GetTokenResponse from a tagged-field parcel: id 1 gives a string, id 2 gives a nested
 * Oauth2TokenMetadata, and other ids are skipped. Reading stops at the end offset from the object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.gms.auth.aang.Oauth2TokenMetadata;

/** Parcelable Creator. */
public final class GetTokenResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader2.validateObjectHeader(in);
    String s = null;
    Oauth2TokenMetadata metadata = null;

    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The char cast keeps the header's low 16 bits as the id.
      char id = (char) header;
      switch (id) {
        case 1:
          s = ParcelReader2.createString(header, in);
          break;
        case 2:
          metadata = (Oauth2TokenMetadata) ParcelReader2.createParcelable(in, header, Oauth2TokenMetadata.CREATOR);
          break;
        default:
          ParcelReader2.skipUnknownField(header, in);
      }
    }
    ParcelReader2.ensureAtEnd(end, in);

    // A field missing from the parcel leaves U or V null.
    GetTokenResponse rsp = new GetTokenResponse();
    rsp.U = s;
    rsp.V = metadata;
    return rsp;
  }

  @Override
  public final Object[] newArray(int size) {
    return new GetTokenResponse[size];
  }
}
