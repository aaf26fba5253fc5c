package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appsearch.safeparcel.PackageIdentifierParcel;

import java.util.List;
import java.util.Objects;

/** Creator for {@link PackageIdentifierParcel}. */
public final class PackageIdentifierParcelCreator implements Parcelable.Creator {
  /**
   * Reads the {@link PackageIdentifierParcel} values from a {@link Bundle} written to the parcel.
   *
   * <p>The {@link Bundle} has a format similar to below:
   *
   * <pre>
   *     packageName (String) : [Package_Name]
   *     sha256Certificates (List(Bundle)) : [ List (
   *                                              {
   *                                               sha256Certificate (byte[]) : [SHA256Certificate]
   *                                              }
   *                                              ...
   *                                          )]
   * </pre>
   *
   * <p>If the list is missing or empty, a single {@code sha256Certificate (byte[])} is read
   * directly from the {@link Bundle}.
   */
  @Override
  public final Object createFromParcel(Parcel in) {
    Bundle bundle = in.readBundle(PackageIdentifierParcelCreator.class.getClassLoader());
    // A missing bundle or package name fails here with a NullPointerException.
    Objects.requireNonNull(bundle);
    byte[] singleCertificate = null;
    byte[][] arrayCertificates = null;

    String packageName = bundle.getString("packageName");
    Objects.requireNonNull(packageName);
    List<Bundle> sha256CertificatesBundles = bundle.getParcelableArrayList("sha256Certificates");

    // A non-empty certificate list takes precedence, and any single certificate in the bundle is
    // then ignored.
    if (sha256CertificatesBundles != null && !sha256CertificatesBundles.isEmpty()) {
      arrayCertificates = new byte[sha256CertificatesBundles.size()][];
      for (int i = 0; i < sha256CertificatesBundles.size(); i++) {
        Bundle cBundle = sha256CertificatesBundles.get(i);
        // A null entry leaves a null slot. The array length always equals the list size.
        if (cBundle != null) {
          byte[] certificateBytes = cBundle.getByteArray("sha256Certificate");
          arrayCertificates[i] = certificateBytes;
        }
      }

      return new PackageIdentifierParcel(packageName, null, arrayCertificates);
    }

    // This is the fallback when the list is missing or empty. A single certificate is then
    // required, and its absence throws.
    singleCertificate = bundle.getByteArray("sha256Certificate");
    Objects.requireNonNull(singleCertificate);

    return new PackageIdentifierParcel(packageName, singleCertificate, null);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PackageIdentifierParcel[size];
  }
}
