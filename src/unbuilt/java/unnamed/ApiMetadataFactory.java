/*
 * Builds ApiMetadata objects. The default uses compliance options (-1, -1, 0, true), false for the
 * second constructor argument and X cleared. The copy keeps those compliance options and X but
 * passes true as the second argument.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public abstract class ApiMetadataFactory {

    public static ApiMetadata createDefaultMetadata() {
        ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);

        Parcelable.Creator creator = ApiMetadata.CREATOR;

        ApiMetadata data = new ApiMetadata(complianceOptions, false, null);
        data.X = false;
        return data;
    }

    public static ApiMetadata createMetadataCopy() {
        ApiMetadata metadata = createDefaultMetadata();
        ComplianceOptions complianceOptions = metadata.U;

        boolean flag = metadata.X;
        ApiMetadata copy = new ApiMetadata(complianceOptions, true, null);
        copy.X = flag;
        return copy;
    }
}
