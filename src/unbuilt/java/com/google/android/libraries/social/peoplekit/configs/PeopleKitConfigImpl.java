/*
 * Carries the full set of PeopleKit settings and flattens them into an Android Parcel: names,
 * versions, account, session, feature switches, URLs, sizes and lists. writeToParcel writes every
 * field, but in an order that differs from the declaration order, so the reading side must follow
 * the write order, not the field list. Booleans become the ints 1 or 0, nullable nested objects go
 * through writeTypedObject, and the session id carries its own presence flag.
 */
package com.google.android.libraries.social.peoplekit.configs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppClientId;
import unnamed.PeopleKitConfigCreator;
import unnamed.ProtoEnumMapper;

public final class PeopleKitConfigImpl implements PeopleKitConfig {
    public static final Parcelable.Creator CREATOR = new PeopleKitConfigCreator();
    public String loggingTag;
    public boolean enableStrictMode;
    public boolean enableRetry;
    public boolean enableCompression;
    public boolean enableEncryption;
    public boolean enableTracing;
    public boolean enableMetrics;
    public boolean enableCrashReporting;
    public boolean enableProfiling;
    public boolean enableExperiments;
    public boolean enableBeta;
    public boolean enableDiagnostics;
    public boolean enableWarmup;
    public boolean enableBatching;
    public boolean enableThrottling;
    public boolean enableFallback;
    public boolean enableLegacyMode;
    public String privacyUrl;
    public String termsUrl;
    public int cacheSize;
    public String clientName;
    public boolean enableAccessibility;
    public String clientVersionName;
    public List supportedFeatures;
    public AppClientId clientType;
    public BackendEnvironment backendEnvironment;
    public ClientVersion clientVersionInfo;
    public int surfaceType;
    public DelegatedAccount delegatedAccount;
    public PeopleKitVisualElementPath visualElementPath;
    public String sessionId;
    /**
     * This is a boxed Boolean that writeToParcel unboxes, so it must be non-null before
     * parcelling.
     */
    public Boolean enableLogging;
    public String appPackage;
    public String appVersion;
    public String locale;
    public int maxResults;
    public int timeoutMs;
    public boolean enableAvatars;
    public boolean enableBadges;
    public boolean enableSuggestions;
    public boolean enableSearch;
    public boolean enableAutocomplete;
    public boolean enableBlocking;
    public boolean enableGrouping;
    public boolean enableSharing;
    public boolean enableHovercards;
    public boolean enableRanking;
    public boolean enableCaching;
    public boolean enablePrefetch;
    public boolean enableAnalytics;
    public boolean enableDarkTheme;
    public String thirdPartyId;
    public ArrayList extraParams;
    public boolean enableOfflineMode;
    public boolean enableLowLatency;
    public boolean enableDebugLogging;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientVersionName);
        // clientType must be non-null here, because its number field is read directly.
        parcel.writeInt(this.clientType.number);
        // writeTypedObject writes 0 for null, or 1 followed by the object's own fields, so these
        // nested values may be null.
        parcel.writeTypedObject(this.clientVersionInfo, i);
        parcel.writeTypedObject(this.delegatedAccount, i);
        // surfaceType is held as an internal code and converted with
        // ProtoEnumMapper.fromInternalCode, so the parcel holds the converted value.
        parcel.writeInt(ProtoEnumMapper.fromInternalCode(this.surfaceType));
        parcel.writeTypedObject(this.visualElementPath, i);
        // Presence flag, followed by the session id only when one is set.
        String str = this.sessionId;
        // TextUtils.isEmpty treats null and "" alike, so both produce a single 0 and no string. An
        // id such as "abc" produces 1 and then "abc".
        boolean isEmpty = TextUtils.isEmpty(str);
        parcel.writeInt(!isEmpty ? 1 : 0);
        if (!isEmpty) {
            parcel.writeString(str);
        }
        // Throws NullPointerException if enableLogging was never set, because the value is
        // unboxed.
        parcel.writeInt(this.enableLogging.booleanValue() ? 1 : 0);
        parcel.writeString(this.appPackage);
        parcel.writeString(this.appVersion);
        parcel.writeInt(this.maxResults);
        parcel.writeInt(this.timeoutMs);
        // From here on each boolean takes one int, 1 for true and 0 for false. Inserting or
        // reordering a write shifts every later value the reader sees.
        parcel.writeInt(this.enableAvatars ? 1 : 0);
        parcel.writeInt(this.enableBadges ? 1 : 0);
        parcel.writeInt(this.enableSuggestions ? 1 : 0);
        parcel.writeInt(this.enableSearch ? 1 : 0);
        parcel.writeInt(this.enableAutocomplete ? 1 : 0);
        parcel.writeInt(this.enableBlocking ? 1 : 0);
        parcel.writeInt(this.enableGrouping ? 1 : 0);
        parcel.writeInt(this.enableSharing ? 1 : 0);
        parcel.writeInt(this.enableHovercards ? 1 : 0);
        parcel.writeInt(this.enableRanking ? 1 : 0);
        parcel.writeInt(this.enableCaching ? 1 : 0);
        parcel.writeInt(this.enablePrefetch ? 1 : 0);
        parcel.writeInt(this.enableAnalytics ? 1 : 0);
        parcel.writeInt(this.enableDarkTheme ? 1 : 0);
        parcel.writeString(this.thirdPartyId);
        // writeList records the size, or -1 for a null list, and then each element as a typed
        // value, so extraParams may be null.
        parcel.writeList(this.extraParams);
        parcel.writeInt(this.enableOfflineMode ? 1 : 0);
        parcel.writeInt(this.enableLowLatency ? 1 : 0);
        parcel.writeInt(this.enableDebugLogging ? 1 : 0);
        // loggingTag and the flags after it are declared first in the class but written here. Any
        // new field must be added at the same position on the reading side.
        parcel.writeString(this.loggingTag);
        parcel.writeInt(this.enableStrictMode ? 1 : 0);
        parcel.writeInt(this.enableRetry ? 1 : 0);
        parcel.writeInt(this.enableCompression ? 1 : 0);
        parcel.writeInt(this.enableEncryption ? 1 : 0);
        parcel.writeInt(this.enableTracing ? 1 : 0);
        parcel.writeInt(this.enableMetrics ? 1 : 0);
        parcel.writeInt(this.enableCrashReporting ? 1 : 0);
        parcel.writeInt(this.enableProfiling ? 1 : 0);
        parcel.writeInt(this.enableExperiments ? 1 : 0);
        parcel.writeInt(this.enableBeta ? 1 : 0);
        parcel.writeInt(this.enableDiagnostics ? 1 : 0);
        parcel.writeInt(this.enableWarmup ? 1 : 0);
        parcel.writeInt(this.enableBatching ? 1 : 0);
        parcel.writeInt(this.enableThrottling ? 1 : 0);
        parcel.writeInt(this.enableFallback ? 1 : 0);
        parcel.writeInt(this.enableLegacyMode ? 1 : 0);
        parcel.writeString(this.privacyUrl);
        parcel.writeString(this.termsUrl);
        parcel.writeInt(this.cacheSize);
        parcel.writeString(this.locale);
        parcel.writeList(this.supportedFeatures);
        parcel.writeInt(this.enableAccessibility ? 1 : 0);
        // backendEnvironment is written last, through writeTypedObject, so it may be null.
        parcel.writeTypedObject(this.backendEnvironment, i);
    }
}
