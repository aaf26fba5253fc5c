/*
 * Reads a RuntimeConfiguration from a flat run of values with no ids. Plain fields come first,
 * then optional values each led by a presence int, then four nested configs decoded in place by
 * their own creators. The resume step arrives as a name and becomes its position in STEPS.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.LinkShortenerConfig;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.sharing.sharekit.data.PreviewConfig;
import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;
import com.google.android.libraries.sharing.sharekit.data.TargetSelectConfig;

import java.util.ArrayList;
import java.util.Arrays;

/** Reads a RuntimeConfiguration back in the order writeToParcel writes it. */
public final class RuntimeConfigurationCreator implements Parcelable.Creator {
    /** The steps by name; step n is at index n - 1. */
    public static final String[] STEPS = {"UNKNOWN", "APPLICANT_REQUEST_REVIEW", "CLIENT_OWNED_UI",
            "CONFIRM", "EDUCATION", "EMBEDDED_CONTENT", "ERROR", "INVITE", "IN_APP_SHARING", "JOIN",
            "LOADING", "MANAGE", "MAPS_CREATE_SHARED_LIST", "PERMISSIONS", "PREVIEW",
            "PREVIEW_WITH_TARGET_SELECTOR", "ROOT", "TARGET_SELECTOR"};

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only the payload is read as a nested parcelable with this class's loader; the four later
        // configs are read differently.
        ShareKitPayload payload = (ShareKitPayload) parcel.readParcelable(RuntimeConfiguration.class.getClassLoader());
        String sessionId = parcel.readString();
        String shareToken = parcel.readString();
        boolean egressEnabled = parcel.readInt() != 0;
        String initialRoute = parcel.readString();
        boolean startOnTargetSelect = parcel.readInt() != 0;
        boolean startOnPermissions = parcel.readInt() != 0;
        String userAccount = parcel.readString();
        boolean deidentifiedSession = parcel.readInt() != 0;
        boolean pseudonymousSession = parcel.readInt() != 0;
        // An optional enum: a 0 means absent and nothing more is read; otherwise the name string
        // follows and valueOf turns it into the constant.
        CodeRegistry socialApplication = parcel.readInt() == 0 ? null : CodeRegistry.valueOf(parcel.readString());
        ShareEntryPoint entryPoint = parcel.readInt() == 0 ? null : ShareEntryPoint.valueOf(parcel.readString());
        Integer entryPointVeId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList experimentIds = null;
        // The list has its own presence int before the count, so null and an empty list stay
        // distinct: 0 gives null, while 1, 0 gives an empty list.
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            experimentIds = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                experimentIds.add(Integer.valueOf(parcel.readInt()));
            }
        }
        boolean useBottomSheetRoot = parcel.readInt() != 0;
        // Same encoding as the other optional Boolean: ints 1, 1 give TRUE, and a lone 0 gives
        // null.
        Boolean useSystemTheme = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        boolean enableGm3Expressive = parcel.readInt() != 0;
        boolean systemSharesheetManaged = parcel.readInt() != 0;
        boolean preferSeamlessTargetSelect = parcel.readInt() != 0;
        // These creators are called directly, so each config's contents are expected inline with
        // no presence int, and the permissions and preview configs always come back as new
        // objects.
        PermissionsConfig permissionsConfig = (PermissionsConfig) PermissionsConfig.CREATOR.createFromParcel(parcel);
        PreviewConfig previewConfig = (PreviewConfig) PreviewConfig.CREATOR.createFromParcel(parcel);
        TargetSelectConfig targetSelectConfig = (TargetSelectConfig) TargetSelectConfig.CREATOR.createFromParcel(parcel);
        // Absent gives 0; otherwise the result is the name's index plus one. So CONFIRM, at index
        // 3, yields 4 and UNKNOWN yields 1, while a name not in STEPS gives -1 + 1 = 0.
        int resumeFromStep = parcel.readInt() == 0 ? 0 : Arrays.asList(STEPS).indexOf(parcel.readString()) + 1;
        // Read last, after the resume step, matching the writer's order.
        LinkShortenerConfig linkShortenerConfig = (LinkShortenerConfig) LinkShortenerConfig.CREATOR.createFromParcel(parcel);
        return new RuntimeConfiguration(payload, sessionId, shareToken, egressEnabled, initialRoute,
                startOnTargetSelect, startOnPermissions, userAccount, deidentifiedSession, pseudonymousSession,
                socialApplication, entryPoint, entryPointVeId, experimentIds, useBottomSheetRoot, useSystemTheme,
                enableGm3Expressive, systemSharesheetManaged, preferSeamlessTargetSelect, permissionsConfig,
                previewConfig, targetSelectConfig, resumeFromStep, linkShortenerConfig);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RuntimeConfiguration[i];
    }
}
