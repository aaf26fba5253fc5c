/*
 * Carries the outcome of a share session back to the caller as a Parcelable value: a status, an
 * optional payload and destination component, where a copy-to-clipboard came from, shortcut and
 * yield flags, and a map of extra data. The short constructor fills defaults from bit flags and
 * forwards to the full one. toString and writeToParcel both translate the int clipboard source
 * into its name.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BehaviorUtils;
import unnamed.ResultStatus;
import unnamed.RuntimeUtils;
import unnamed.ShareKitResultCreator;

public final class ShareKitResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShareKitResultCreator();
    public final ResultStatus resultCode;
    public final ShareKitPayload payload;
    public final ComponentName destinationComponent;
    public final int copyToClipboardSource;
    public final Boolean isShortcutShare;
    public final boolean isYieldingToClient;
    public final ParcelableMap resultData;

    public ShareKitResult(ResultStatus resultCode, int copyToClipboardSource, Boolean isShortcutShare, boolean isYieldingToClient, ParcelableMap resultData, int i) {
        // Bit n of i means use the default for parameter n of the full constructor. Bit 8 gives a
        // source of 0, 16 a null isShortcutShare, 32 a false isYieldingToClient, and 64 a new
        // ParcelableMap. payload and destinationComponent are always null here. For example, i =
        // 72 sets bits 8 and 64.
        this(resultCode, null, null, (i & 8) != 0 ? 0 : copyToClipboardSource, (i & 16) != 0 ? null : isShortcutShare, (i & 32) != 0 ? false : isYieldingToClient, (i & 64) != 0 ? new ParcelableMap() : resultData);
    }

    public ShareKitResult(ResultStatus resultCode, ShareKitPayload payload, ComponentName destinationComponent, int copyToClipboardSource, Boolean isShortcutShare, boolean isYieldingToClient, ParcelableMap resultData) {
        this.resultCode = resultCode;
        this.payload = payload;
        this.destinationComponent = destinationComponent;
        this.copyToClipboardSource = copyToClipboardSource;
        this.isShortcutShare = isShortcutShare;
        this.isYieldingToClient = isYieldingToClient;
        this.resultData = resultData;
    }

    @Override
    public final String toString() {
        int source = this.copyToClipboardSource;
        // Source codes 1, 2 and 3 print as SYSTEM_SHARESHEET, PREVIEW_APP_ROW and
        // PREVIEW_ACTION_BUTTON, and 0 or any other code prints "null".
        return "ShareKitResult(resultCode=" + this.resultCode + ", payload=" + this.payload + ", destinationComponent=" + this.destinationComponent + ", copyToClipboardSource=" + (source != 1 ? source != 2 ? source != 3 ? "null" : "PREVIEW_ACTION_BUTTON" : "PREVIEW_APP_ROW" : "SYSTEM_SHARESHEET") + ", isShortcutShare=" + this.isShortcutShare + ", isYieldingToClient=" + this.isYieldingToClient + ", resultData=" + this.resultData + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareKitResult)) {
            return false;
        }
        ShareKitResult o = (ShareKitResult) other;
        // resultCode is compared by identity and copyToClipboardSource as an int, and the
        // remaining objects go through RuntimeUtils.areEqual.
        return this.resultCode != o.resultCode ? false : !RuntimeUtils.areEqual(this.payload, o.payload) ? false : !RuntimeUtils.areEqual(this.destinationComponent, o.destinationComponent) ? false : this.copyToClipboardSource != o.copyToClipboardSource ? false : !RuntimeUtils.areEqual(this.isShortcutShare, o.isShortcutShare) ? false : this.isYieldingToClient != o.isYieldingToClient ? false : !RuntimeUtils.areEqual(this.resultData, o.resultData) ? false : true;
    }

    @Override
    public final int hashCode() {
        // resultCode and resultData must be non-null, since both are dereferenced directly. An
        // unset source of 0 adds 0 instead of calling BehaviorUtils.hashCodeOf.
        int result = this.resultCode.hashCode() * 31;
        ShareKitPayload shareKitPayload = this.payload;
        int result2 = (result + (shareKitPayload == null ? 0 : shareKitPayload.hashCode())) * 31;
        ComponentName componentName = this.destinationComponent;
        int result3 = (result2 + (componentName == null ? 0 : componentName.hashCode())) * 31;
        int sourceHash = this.copyToClipboardSource != 0 ? BehaviorUtils.hashCodeOf(this.copyToClipboardSource) : 0;
        int result4 = ((result3 + sourceHash) * 31 + (this.isShortcutShare == null ? 0 : this.isShortcutShare.hashCode())) * 31;
        int hashCode = Boolean.hashCode(this.isYieldingToClient);
        // Hashes the map through its data field, not the ParcelableMap object itself.
        return ((hashCode + result4) * 31) + this.resultData.data.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel arg, int i) {
        // The status is written by name(), so resultCode must not be null here.
        arg.writeString(this.resultCode.name());
        arg.writeParcelable(this.payload, i);
        arg.writeParcelable(this.destinationComponent, i);
        // The clipboard source is written as a flag, 0 when unset, or 1 followed by its name. A
        // code outside 1 to 3 hits throw null, which raises a NullPointerException.
        if (this.copyToClipboardSource == 0) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                switch (this.copyToClipboardSource) {
                    case 1:
                        arg.writeString("SYSTEM_SHARESHEET");
                        break;
                    case 2:
                        arg.writeString("PREVIEW_APP_ROW");
                        break;
                    case 3:
                        arg.writeString("PREVIEW_ACTION_BUTTON");
                        break;
                    default:
                        throw null;
                }
            }
        }
        if (this.isShortcutShare == null) {
            arg.writeInt(0);
        } else {
            {
                arg.writeInt(1);
                arg.writeInt(this.isShortcutShare.booleanValue() ? 1 : 0);
            }
        }
        arg.writeInt(this.isYieldingToClient ? 1 : 0);
        // resultData is written last, and a reader has to take the fields back in this same order.
        arg.writeParcelable(this.resultData, i);
    }
}
