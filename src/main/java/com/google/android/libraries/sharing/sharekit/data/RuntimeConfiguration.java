/*
 * Holds the settings for one sharing session and turns them into a Parcel, a debug string, and
 * equality and hash values. The fields take the shared payload, session and account identity,
 * which screen opens first and which step to resume, theme flags, and nested permission, preview,
 * target-select and link-shortener configs. equals, hashCode and toString all walk the same fields
 * in the same order. writeToParcel writes them one after another, so any reader has to take them
 * back in exactly that order. initialRoute is the only field that can change after construction.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.BehaviorUtils;
import unnamed.CodeRegistry;
import unnamed.RuntimeConfigurationCreator;
import unnamed.RuntimeUtils;
import unnamed.ShareEntryPoint;

public final class RuntimeConfiguration implements ShareKitRequest, Parcelable {
    public static final Parcelable.Creator CREATOR = new RuntimeConfigurationCreator();
    /**
     * Step code: 0 means unset, and 1 to 18 map to the step names spelled out in toString and
     * writeToParcel; any other value prints as "null" in toString and makes writeToParcel throw.
     */
    public final int resumeFromStep;
    public final LinkShortenerConfig linkShortenerConfig;
    /**
     * A boxed Boolean, so null is a third state apart from true and false; the parcel keeps it
     * with a presence flag.
     */
    public final Boolean useSystemTheme;
    public final Integer entryPointVeId;
    public final ShareEntryPoint entryPoint;
    public final String shareToken;
    public final String userAccount;
    /**
     * Raw list whose elements are cast to Number and written as ints, so each entry has to be a
     * Number. A null list and an empty list stay distinct in the parcel.
     */
    public final List passthroughExperimentIds;
    public final CodeRegistry socialApplication;
    public final boolean deidentifiedSession;
    public final boolean preferSeamlessTargetSelect;
    public final boolean systemSharesheetManaged;
    public final ShareKitPayload payload;
    public final PreviewConfig previewConfig;
    public final TargetSelectConfig targetSelectConfig;
    public final PermissionsConfig permissionsConfig;
    public final boolean startOnPermissions;
    public final boolean egressEnabled;
    public final boolean startOnTargetSelect;
    public final boolean enableGm3Expressive;
    public final String sessionId;
    /**
     * Not final, so it can be replaced after construction. Because equals and hashCode read it,
     * changing it while the object is a key in a hash-based collection leaves that entry under the
     * wrong hash.
     */
    public String initialRoute;
    public final boolean pseudonymousSession;
    public final boolean useBottomSheetRoot;

    @Override
    public final String toString() {
        String step;
        // Turns the int step code back into its name for display; 0 falls to the default and
        // prints "null", the same as an unknown code.
        switch (this.resumeFromStep) {
            case 1:
                step = "UNKNOWN";
                break;
            case 2:
                step = "APPLICANT_REQUEST_REVIEW";
                break;
            case 3:
                step = "CLIENT_OWNED_UI";
                break;
            case 4:
                step = "CONFIRM";
                break;
            case 5:
                step = "EDUCATION";
                break;
            case 6:
                step = "EMBEDDED_CONTENT";
                break;
            case 7:
                step = "ERROR";
                break;
            case 8:
                step = "INVITE";
                break;
            case 9:
                step = "IN_APP_SHARING";
                break;
            case 10:
                step = "JOIN";
                break;
            case 11:
                step = "LOADING";
                break;
            case 12:
                step = "MANAGE";
                break;
            case 13:
                step = "MAPS_CREATE_SHARED_LIST";
                break;
            case 14:
                step = "PERMISSIONS";
                break;
            case 15:
                step = "PREVIEW";
                break;
            case 16:
                step = "PREVIEW_WITH_TARGET_SELECTOR";
                break;
            case 17:
                step = "ROOT";
                break;
            case 18:
                step = "TARGET_SELECTOR";
                break;
            default:
                step = "null";
                break;
        }
        // Some labels differ from the field names: egressEnabled prints as isEgressEnabled and
        // systemSharesheetManaged as systemSharesheetIsManagedByClient.
        return "RuntimeConfiguration(payload=" + this.payload + ", sessionId=" + this.sessionId + ", shareToken=" + this.shareToken + ", isEgressEnabled=" + this.egressEnabled + ", initialRoute=" + this.initialRoute + ", startOnTargetSelect=" + this.startOnTargetSelect + ", startOnPermissions=" + this.startOnPermissions + ", userAccount=" + this.userAccount + ", deidentifiedSession=" + this.deidentifiedSession + ", pseudonymousSession=" + this.pseudonymousSession + ", socialApplication=" + this.socialApplication + ", entryPoint=" + this.entryPoint + ", entryPointVeId=" + this.entryPointVeId + ", passthroughExperimentIds=" + this.passthroughExperimentIds + ", useBottomSheetRoot=" + this.useBottomSheetRoot + ", useSystemTheme=" + this.useSystemTheme + ", enableGm3Expressive=" + this.enableGm3Expressive + ", systemSharesheetIsManagedByClient=" + this.systemSharesheetManaged + ", preferSeamlessTargetSelect=" + this.preferSeamlessTargetSelect + ", permissionsConfig=" + this.permissionsConfig + ", previewConfig=" + this.previewConfig + ", targetSelectConfig=" + this.targetSelectConfig + ", resumeFromStep=" + step + ", linkShortenerConfig=" + this.linkShortenerConfig + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeConfiguration)) {
            return false;
        }
        RuntimeConfiguration o = (RuntimeConfiguration) other;
        // Checks each field in turn and stops at the first difference. socialApplication and
        // entryPoint are compared by identity with !=, and resumeFromStep and the primitive flags
        // by value. Every field that feeds hashCode is checked here, so equal objects hash alike.
        return !RuntimeUtils.areEqual(this.payload, o.payload) ? false : !RuntimeUtils.areEqual(this.sessionId, o.sessionId) ? false : !RuntimeUtils.areEqual(this.shareToken, o.shareToken) ? false : this.egressEnabled != o.egressEnabled ? false : !RuntimeUtils.areEqual(this.initialRoute, o.initialRoute) ? false : this.startOnTargetSelect != o.startOnTargetSelect ? false : this.startOnPermissions != o.startOnPermissions ? false : !RuntimeUtils.areEqual(this.userAccount, o.userAccount) ? false : this.deidentifiedSession != o.deidentifiedSession ? false : this.pseudonymousSession != o.pseudonymousSession ? false : this.socialApplication != o.socialApplication ? false : this.entryPoint != o.entryPoint ? false : !RuntimeUtils.areEqual(this.entryPointVeId, o.entryPointVeId) ? false : !RuntimeUtils.areEqual(this.passthroughExperimentIds, o.passthroughExperimentIds) ? false : this.useBottomSheetRoot != o.useBottomSheetRoot ? false : !RuntimeUtils.areEqual(this.useSystemTheme, o.useSystemTheme) ? false : this.enableGm3Expressive != o.enableGm3Expressive ? false : this.systemSharesheetManaged != o.systemSharesheetManaged ? false : this.preferSeamlessTargetSelect != o.preferSeamlessTargetSelect ? false : !RuntimeUtils.areEqual(this.permissionsConfig, o.permissionsConfig) ? false : !RuntimeUtils.areEqual(this.previewConfig, o.previewConfig) ? false : !RuntimeUtils.areEqual(this.targetSelectConfig, o.targetSelectConfig) ? false : this.resumeFromStep != o.resumeFromStep ? false : !RuntimeUtils.areEqual(this.linkShortenerConfig, o.linkShortenerConfig) ? false : true;
    }

    @Override
    public final int hashCode() {
        // payload, sessionId, initialRoute and the four config objects are dereferenced directly,
        // so they must be non-null before this is called. The other nullable fields add 0 when
        // null.
        int hashCode = this.payload.hashCode();
        int result = ((hashCode * 31) + this.sessionId.hashCode()) * 31;
        String token = this.shareToken;
        // Each step multiplies the running total by 31 and adds the next field's hash. For
        // example, if shareToken is null, it adds 0 at its place, and the total is still
        // multiplied by 31 before the next field.
        int hashCode2 = (((((result + (token == null ? 0 : token.hashCode())) * 31) + Boolean.hashCode(this.egressEnabled)) * 31) + this.initialRoute.hashCode()) * 31;
        int hashCode3 = Boolean.hashCode(this.startOnTargetSelect);
        int i = (((hashCode2 + hashCode3) * 31) + Boolean.hashCode(this.startOnPermissions)) * 31;
        String account = this.userAccount;
        int i2 = ((((((i + (account == null ? 0 : account.hashCode())) * 31) + Boolean.hashCode(this.deidentifiedSession)) * 31) + Boolean.hashCode(this.pseudonymousSession)) * 31);
        CodeRegistry application = this.socialApplication;
        int hashCode5 = (i2 + (application == null ? 0 : application.hashCode())) * 31;
        ShareEntryPoint shareEntryPoint = this.entryPoint;
        int result2 = (hashCode5 + (shareEntryPoint == null ? 0 : shareEntryPoint.hashCode())) * 31;
        Integer num = this.entryPointVeId;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        List ids = this.passthroughExperimentIds;
        int hashCode6 = (((result3 + (ids == null ? 0 : ids.hashCode())) * 31) + Boolean.hashCode(this.useBottomSheetRoot)) * 31;
        Boolean theme = this.useSystemTheme;
        int i3 = (((hashCode6 + (theme == null ? 0 : theme.hashCode())) * 31) + Boolean.hashCode(this.enableGm3Expressive)) * 31;
        int systemSharesheetManaged = Boolean.hashCode(this.systemSharesheetManaged);
        int i4 = (((systemSharesheetManaged + i3) * 31) + Boolean.hashCode(this.preferSeamlessTargetSelect)) * 31;
        int hashCode7 = this.permissionsConfig.hashCode();
        // An unset step (0) adds 0, and any other code goes through BehaviorUtils.hashCodeOf, so
        // an unset step and a set one give different contributions.
        int i5 = ((((((i4 + hashCode7) * 31) + this.previewConfig.hashCode()) * 31) + this.targetSelectConfig.hashCode()) * 31) + (this.resumeFromStep != 0 ? BehaviorUtils.hashCodeOf(this.resumeFromStep) : 0);
        return (i5 * 31) + this.linkShortenerConfig.hashCode();
    }

    /**
     * Bit n of i means "use the default for parameter n" of the full constructor, counting from 0.
     * For example, i = 2 | 16 = 18 gives a random UUID session id and an empty initial route. Bit
     * 19 (524288) gives an empty PermissionsConfig, bit 20 (1048576) a default PreviewConfig, bit
     * 21 (2097152) an empty TargetSelectConfig, and bit 23 (8388608) a LinkShortenerConfig(0,
     * false). Without bits 20, 21 or 23 those configs still get these defaults, because this
     * constructor takes no argument for them. Every other field gets a fixed default, and
     * resumeFromStep starts unset (0).
     */
    public RuntimeConfiguration(ShareKitPayload payload, String sessionId, String initialRoute, String userAccount, boolean deidentifiedSession, PermissionsConfig permissionsConfig, int i) {
        // Bit 128 replaces userAccount with null and bit 256 forces deidentifiedSession to false.
        // When a bit is set, the caller's value for that parameter is ignored, so callers can pass
        // any placeholder there.
        this(payload, (i & 2) != 0 ? UUID.randomUUID().toString() : sessionId, null, false, (i & 16) != 0 ? "" : initialRoute, false, false, (i & 128) != 0 ? null : userAccount, (i & 256) != 0 ? false : deidentifiedSession, false, null, null, null, null, false, null, false, false, false, (i & 524288) != 0 ? new PermissionsConfig(null, null, null, null, null, null, null, 511) : permissionsConfig, new PreviewConfig("", null, new ParcelableMap(), false, false, 3, false, false, true, null, true, false, null, 1), new TargetSelectConfig("", null, new ParcelableMap()), 0, new LinkShortenerConfig(0, false));
    }

    /**
     * Stores every argument as given, with no null checks and no copies, so the caller keeps
     * sharing the list and the config objects passed in.
     */
    public RuntimeConfiguration(ShareKitPayload payload, String sessionId, String shareToken, boolean isEgressEnabled, String initialRoute, boolean startOnTargetSelect, boolean startOnPermissions, String userAccount, boolean deidentifiedSession, boolean pseudonymousSession, CodeRegistry socialApplication, ShareEntryPoint entryPoint, Integer entryPointVeId, List passthroughExperimentIds, boolean useBottomSheetRoot, Boolean useSystemTheme, boolean enableGm3Expressive, boolean systemSharesheetIsManagedByClient, boolean preferSeamlessTargetSelect, PermissionsConfig permissionsConfig, PreviewConfig previewConfig, TargetSelectConfig targetSelectConfig, int resumeFromStep, LinkShortenerConfig linkShortenerConfig) {
        this.payload = payload;
        this.sessionId = sessionId;
        this.shareToken = shareToken;
        this.egressEnabled = isEgressEnabled;
        this.initialRoute = initialRoute;
        this.startOnTargetSelect = startOnTargetSelect;
        this.startOnPermissions = startOnPermissions;
        this.userAccount = userAccount;
        this.deidentifiedSession = deidentifiedSession;
        this.pseudonymousSession = pseudonymousSession;
        this.socialApplication = socialApplication;
        this.entryPoint = entryPoint;
        this.entryPointVeId = entryPointVeId;
        this.passthroughExperimentIds = passthroughExperimentIds;
        this.useBottomSheetRoot = useBottomSheetRoot;
        this.useSystemTheme = useSystemTheme;
        this.enableGm3Expressive = enableGm3Expressive;
        this.systemSharesheetManaged = systemSharesheetIsManagedByClient;
        this.preferSeamlessTargetSelect = preferSeamlessTargetSelect;
        this.permissionsConfig = permissionsConfig;
        this.previewConfig = previewConfig;
        this.targetSelectConfig = targetSelectConfig;
        this.resumeFromStep = resumeFromStep;
        this.linkShortenerConfig = linkShortenerConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel arg, int i) {
        String resumeFromStep_conversion;
        // The payload goes through writeParcelable, which records the object's class ahead of its
        // contents. The four config objects are written inline by their own writeToParcel and
        // carry no class header.
        arg.writeParcelable(this.payload, i);
        arg.writeString(this.sessionId);
        arg.writeString(this.shareToken);
        arg.writeInt(this.egressEnabled ? 1 : 0);
        arg.writeString(this.initialRoute);
        arg.writeInt(this.startOnTargetSelect ? 1 : 0);
        arg.writeInt(this.startOnPermissions ? 1 : 0);
        arg.writeString(this.userAccount);
        arg.writeInt(this.deidentifiedSession ? 1 : 0);
        arg.writeInt(this.pseudonymousSession ? 1 : 0);
        // Nullable fields are written as an int flag, 0 when absent or 1 followed by the value.
        // socialApplication and entryPoint are written by name() rather than as ordinals.
        if (this.socialApplication == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeString(this.socialApplication.name());
            }
        }
        if (this.entryPoint == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeString(this.entryPoint.name());
            }
        }
        if (this.entryPointVeId == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeInt(this.entryPointVeId.intValue());
            }
        }
        // Writes a flag, then the size, then each element as an int. For example, a list holding 5
        // and 7 writes 1, 2, 5, 7, and a null list writes only 0.
        if (this.passthroughExperimentIds == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeInt(this.passthroughExperimentIds.size());
                Iterator it = this.passthroughExperimentIds.iterator();
                while (it.hasNext()) {
                    Number t = (Number) it.next();
                    arg.writeInt(t.intValue());
                }
            }
        }
        arg.writeInt(this.useBottomSheetRoot ? 1 : 0);
        if (this.useSystemTheme == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeInt(this.useSystemTheme.booleanValue() ? 1 : 0);
            }
        }
        arg.writeInt(this.enableGm3Expressive ? 1 : 0);
        arg.writeInt(this.systemSharesheetManaged ? 1 : 0);
        arg.writeInt(this.preferSeamlessTargetSelect ? 1 : 0);
        // These three calls need non-null configs and run in a fixed order, which the reading side
        // has to match.
        this.permissionsConfig.writeToParcel(arg, i);
        this.previewConfig.writeToParcel(arg, i);
        this.targetSelectConfig.writeToParcel(arg, i);
        // An unset step writes just 0. A set one writes 1 followed by its name, so step 15 writes
        // 1 then "PREVIEW".
        if (this.resumeFromStep == 0) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                switch (this.resumeFromStep) {
                    case 1:
                        resumeFromStep_conversion = "UNKNOWN";
                        break;
                    case 2:
                        resumeFromStep_conversion = "APPLICANT_REQUEST_REVIEW";
                        break;
                    case 3:
                        resumeFromStep_conversion = "CLIENT_OWNED_UI";
                        break;
                    case 4:
                        resumeFromStep_conversion = "CONFIRM";
                        break;
                    case 5:
                        resumeFromStep_conversion = "EDUCATION";
                        break;
                    case 6:
                        resumeFromStep_conversion = "EMBEDDED_CONTENT";
                        break;
                    case 7:
                        resumeFromStep_conversion = "ERROR";
                        break;
                    case 8:
                        resumeFromStep_conversion = "INVITE";
                        break;
                    case 9:
                        resumeFromStep_conversion = "IN_APP_SHARING";
                        break;
                    case 10:
                        resumeFromStep_conversion = "JOIN";
                        break;
                    case 11:
                        resumeFromStep_conversion = "LOADING";
                        break;
                    case 12:
                        resumeFromStep_conversion = "MANAGE";
                        break;
                    case 13:
                        resumeFromStep_conversion = "MAPS_CREATE_SHARED_LIST";
                        break;
                    case 14:
                        resumeFromStep_conversion = "PERMISSIONS";
                        break;
                    case 15:
                        resumeFromStep_conversion = "PREVIEW";
                        break;
                    case 16:
                        resumeFromStep_conversion = "PREVIEW_WITH_TARGET_SELECTOR";
                        break;
                    case 17:
                        resumeFromStep_conversion = "ROOT";
                        break;
                    case 18:
                        resumeFromStep_conversion = "TARGET_SELECTOR";
                        break;
                    default:
                        // throw null raises a NullPointerException, so a step code outside 1 to 18
                        // stops the write partway and leaves the parcel half-filled.
                        throw null;
                }
                arg.writeString(resumeFromStep_conversion);
            }
        }
        // The link shortener config comes last and must be non-null.
        this.linkShortenerConfig.writeToParcel(arg, i);
    }
}
