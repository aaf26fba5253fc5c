/*
 * Rebuilds a ConnectionInfo from a parcel written as a sequence of tagged fields. readHeader
 * yields the end position, the loop reads each field header and dispatches on its id until that
 * end, and validateHeader is then called with the same end. The six collected values are copied
 * onto a new ConnectionInfo.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionInfo;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.ConnectionThrottlingConfig;

public final class ConnectionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.readHeader(parcel);
      Bundle bundle = null;
      ConnectionTelemetryConfiguration telemetryConfiguration = null;
      ConnectionThrottlingConfig throttlingConfig = null;
      String string = null;
      // Fields missing from the parcel leave these defaults, null or 0, on the result.
      int intValue = 0;
      Feature[] features = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header, while the full header is still passed to
         // each reader. A repeated id overwrites the value read earlier.
         switch(0xffff & header) {
         case 1:
            bundle = ParcelReader2.readBundle(header, parcel);
            break;
         case 2:
            features = (Feature[])ParcelReader2.readTypedArray(parcel, header, Feature.CREATOR);
            break;
         case 3:
            intValue = ParcelReader2.readIntField(header, parcel);
            break;
         case 4:
            telemetryConfiguration = (ConnectionTelemetryConfiguration)ParcelReader2.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            break;
         case 5:
            throttlingConfig = (ConnectionThrottlingConfig)ParcelReader2.readParcelable(parcel, header, ConnectionThrottlingConfig.CREATOR);
            break;
         case 6:
            string = ParcelReader2.readStringField(header, parcel);
            break;
         // Unknown ids are skipped rather than rejected, so extra fields do not stop decoding.
         default:
            ParcelReader2.skipField(header, parcel);
         }
      }

      ParcelReader2.validateHeader(end, parcel);
      ConnectionInfo info = new ConnectionInfo();
      info.U = bundle;
      info.V = features;
      info.W = intValue;
      info.X = telemetryConfiguration;
      info.Y = throttlingConfig;
      info.Z = string;
      return info;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConnectionInfo[size];
   }
}
