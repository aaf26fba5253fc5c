/*
 * Parcelable creator that rebuilds the email security data value from one Boolean read with
 * readValue. It also allocates correctly typed arrays of that value class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_Email_EmailSecurityData;

public final class EmailSecurityDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new AutoValue_Email_EmailSecurityData((Boolean)parcel.readValue(AutoValue_Email_EmailSecurityData.V));
  }

  @Override
  public final Object[] newArray(int size) {
    return new AutoValue_Email_EmailSecurityData[size];
  }
}
