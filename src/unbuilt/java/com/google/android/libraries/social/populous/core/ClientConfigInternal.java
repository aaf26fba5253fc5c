/*
 * Holds a client's complete configuration as an immutable value: counts, limits, flags, durations,
 * account data and several coded settings. The constructor stores every argument once and rejects
 * two cases: a category of 1 and a null typeFilter. equals and hashCode cover all 41 fields, so
 * two configs built from equal arguments compare equal and hash alike. writeToParcel writes every
 * field in constructor order using a mix of encodings (boxed values, plain ints, converted codes,
 * lists), and CREATOR has to read each slot with the matching method.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Assertions;
import unnamed.BehaviorUtils;
import unnamed.ClientConfigInternalCreator;
import unnamed.ClientMode;
import unnamed.CodeMapper;
import unnamed.CodeRegistry;
import unnamed.CodeTable;
import unnamed.ConsistencyLevel;
import unnamed.ImmutableHashSet;
import unnamed.IntBooleanMapper;
import unnamed.KeyCodeTranslator;
import unnamed.LocaleMapper;
import unnamed.NameOrdering;
import unnamed.ParcelUtils;

public final class ClientConfigInternal implements Parcelable {
   public static final Creator CREATOR = new ClientConfigInternalCreator();
   /**
    * Set once in the static block from this class's own loader.
    */
   public static final ClassLoader classLoader;
   public final boolean enabled;
   public final int category;
   public final int limit;
   public final int pageSize;
   public final int pageOffset;
   public final ImmutableHashSet sourceTypes;
   public final boolean allowSuggestions;
   public final boolean allowContacts;
   public final long cacheDurationMillis;
   public final long refreshIntervalMillis;
   public final boolean useCache;
   public final CodeRegistry typeFilter;
   public final SocialAffinityAllEventSource eventSource;
   public final NameOrdering nameOrdering;
   public final String accountName;
   public final String clientId;
   public final ImmutableHashSet accountNames;
   public final boolean includeGroups;
   public final boolean includePhotos;
   public final ConsistencyLevel consistency;
   public final boolean showNotifications;
   public final boolean enableLogging;
   public final int maxPeople;
   public final int minPeople;
   public final boolean useDynamite;
   public final ClientMode clientMode;
   public final boolean debugMode;
   public final boolean strictMatching;
   public final SessionContextRuleSet ruleSet;
   public final int priority;
   public final boolean allowNicknames;
   public final boolean allowEmailAddresses;
   public final boolean requireSignedIn;
   public final boolean allowProfiles;
   public final boolean allowGroups;
   public final int batchSize;
   public final int sortOrder;
   public final boolean allowPhoneNumbers;
   public final boolean allowPhotos;
   public final boolean allowLocal;
   public final int dedupeMode;

   static {
      classLoader = ClientConfigInternal.class.getClassLoader();
   }

   /**
    * The argument order is the same as the field order, and writeToParcel follows the same order,
    * so adding a field means changing all three together.
    */
   public ClientConfigInternal(boolean enabled, int category, int limit, int pageSize, int pageOffset, ImmutableHashSet sourceTypes, boolean allowSuggestions, boolean allowContacts, long cacheDurationMillis, long refreshIntervalMillis, boolean useCache, CodeRegistry typeFilter, SocialAffinityAllEventSource eventSource, NameOrdering nameOrdering, String accountName, String clientId, ImmutableHashSet accountNames, boolean includeGroups, boolean includePhotos, ConsistencyLevel consistency, boolean showNotifications, boolean enableLogging, int maxPeople, int minPeople, boolean useDynamite, ClientMode clientMode, boolean debugMode, boolean strictMatching, SessionContextRuleSet ruleSet, int priority, boolean allowNicknames, boolean allowEmailAddresses, boolean requireSignedIn, boolean allowProfiles, boolean allowGroups, int batchSize, int sortOrder, boolean allowPhoneNumbers, boolean allowPhotos, boolean allowLocal, int dedupeMode) {
      this.enabled = enabled;
      this.category = category;
      // A category of 1 is refused: Assertions.fail runs and then a throw follows, so no instance
      // is ever built with that value.
      if (category == 1) {
         Assertions.fail();
         throw null;
      } else {
         this.limit = limit;
         this.pageSize = pageSize;
         this.pageOffset = pageOffset;
         this.sourceTypes = sourceTypes;
         this.allowSuggestions = allowSuggestions;
         this.allowContacts = allowContacts;
         this.cacheDurationMillis = cacheDurationMillis;
         this.refreshIntervalMillis = refreshIntervalMillis;
         this.useCache = useCache;
         // getClass is called only to fail fast with a NullPointerException when typeFilter is
         // null, before anything is stored.
         typeFilter.getClass();
         this.typeFilter = typeFilter;
         this.eventSource = eventSource;
         this.nameOrdering = nameOrdering;
         this.accountName = accountName;
         this.clientId = clientId;
         this.accountNames = accountNames;
         this.includeGroups = includeGroups;
         this.includePhotos = includePhotos;
         this.consistency = consistency;
         this.showNotifications = showNotifications;
         this.enableLogging = enableLogging;
         this.maxPeople = maxPeople;
         this.minPeople = minPeople;
         this.useDynamite = useDynamite;
         this.clientMode = clientMode;
         this.debugMode = debugMode;
         this.strictMatching = strictMatching;
         this.ruleSet = ruleSet;
         this.priority = priority;
         this.allowNicknames = allowNicknames;
         this.allowEmailAddresses = allowEmailAddresses;
         this.requireSignedIn = requireSignedIn;
         this.allowProfiles = allowProfiles;
         this.allowGroups = allowGroups;
         this.batchSize = batchSize;
         this.sortOrder = sortOrder;
         this.allowPhoneNumbers = allowPhoneNumbers;
         this.allowPhotos = allowPhotos;
         this.allowLocal = allowLocal;
         this.dedupeMode = dedupeMode;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Returns true for the same reference. For any other ClientConfigInternal, it returns true only
    * when all 41 fields match.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other == this) {
         result = true;
      } else if (other instanceof ClientConfigInternal) {
         ClientConfigInternal config = (ClientConfigInternal)other;
         boolean matches;
         // Reference fields are compared with equals called on this object's values, so they are
         // expected to be non-null. category, pageSize, pageOffset, maxPeople and minPeople go
         // through BehaviorUtils.isSame instead of ==.
         if (this.enabled == config.enabled && BehaviorUtils.isSame(this.category, config.category) && this.limit == config.limit && BehaviorUtils.isSame(this.pageSize, config.pageSize) && BehaviorUtils.isSame(this.pageOffset, config.pageOffset) && this.sourceTypes.equals(config.sourceTypes) && this.allowSuggestions == config.allowSuggestions && this.allowContacts == config.allowContacts && this.cacheDurationMillis == config.cacheDurationMillis && this.refreshIntervalMillis == config.refreshIntervalMillis && this.useCache == config.useCache && this.typeFilter.equals(config.typeFilter) && this.eventSource.equals(config.eventSource) && this.nameOrdering == config.nameOrdering && this.accountName.equals(config.accountName) && this.clientId.equals(config.clientId) && this.accountNames.equals(config.accountNames) && this.includeGroups == config.includeGroups && this.includePhotos == config.includePhotos && this.consistency.equals(config.consistency) && this.showNotifications == config.showNotifications && this.enableLogging == config.enableLogging && BehaviorUtils.isSame(this.maxPeople, config.maxPeople) && BehaviorUtils.isSame(this.minPeople, config.minPeople) && this.useDynamite == config.useDynamite && this.clientMode.equals(config.clientMode) && this.debugMode == config.debugMode && this.strictMatching == config.strictMatching && this.ruleSet.equals(config.ruleSet) && this.priority == config.priority && this.allowNicknames == config.allowNicknames && this.allowEmailAddresses == config.allowEmailAddresses && this.requireSignedIn == config.requireSignedIn && this.allowProfiles == config.allowProfiles && this.allowGroups == config.allowGroups && this.batchSize == config.batchSize && this.sortOrder == config.sortOrder && this.allowPhoneNumbers == config.allowPhoneNumbers && this.allowPhotos == config.allowPhotos && this.allowLocal == config.allowLocal && this.dedupeMode == config.dedupeMode) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            result = true;
         }
      }

      return result;
   }

   /**
    * Folds a per-field hash into an accumulator by multiplying by 1000003 and XOR-ing in the next
    * value, so a change to any field, or to the order of fields, changes the result.
    */
   @Override
   public final int hashCode() {
      // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      int enabledHash = this.enabled ? 1231 : 1237;
      int categoryHash = BehaviorUtils.toNumber(this.category);
      int limitHash = this.limit;
      int pageSizeHash = BehaviorUtils.toNumber(this.pageSize);
      int pageOffsetHash = BehaviorUtils.toNumber(this.pageOffset);
      int sourceTypesHash = this.sourceTypes.hashCode();
      int allowSuggestionsHash = this.allowSuggestions ? 1231 : 1237;
      int allowContactsHash = this.allowContacts ? 1231 : 1237;
      // A long is folded by XOR-ing its high 32 bits into its low 32 bits. For example, 5000000000
      // (0x12A05F200) gives 0x2A05F201, which is 705032705.
      long duration = this.cacheDurationMillis;
      int cacheDurationHash = (int)(duration >>> 32 ^ duration);
      duration = this.refreshIntervalMillis;
      int refreshIntervalHash = (int)(duration >>> 32 ^ duration);
      int useCacheHash = this.useCache ? 1231 : 1237;
      int typeFilterHash = this.typeFilter.hashCode();
      int eventSourceHash = this.eventSource.hashCode();
      int nameOrderingHash = this.nameOrdering.hashCode();
      int accountNameHash = this.accountName.hashCode();
      int clientIdHash = this.clientId.hashCode();
      int accountNamesHash = this.accountNames.hashCode();
      int includeGroupsHash = this.includeGroups ? 1231 : 1237;
      int includePhotosHash = this.includePhotos ? 1231 : 1237;
      int consistencyHash = this.consistency.hashCode();
      int showNotificationsHash = this.showNotifications ? 1231 : 1237;
      int enableLoggingHash = this.enableLogging ? 1231 : 1237;
      int maxPeopleHash = BehaviorUtils.toNumber(this.maxPeople);
      int minPeopleHash = BehaviorUtils.toNumber(this.minPeople);
      int useDynamiteHash = this.useDynamite ? 1231 : 1237;
      int clientModeHash = this.clientMode.hashCode();
      int debugModeHash = this.debugMode ? 1231 : 1237;
      int strictMatchingHash = this.strictMatching ? 1231 : 1237;
      int ruleSetHash = this.ruleSet.hashCode();
      int priorityHash = BehaviorUtils.toNumber(this.priority);
      int allowNicknamesHash = this.allowNicknames ? 1231 : 1237;
      int allowEmailAddressesHash = this.allowEmailAddresses ? 1231 : 1237;
      int requireSignedInHash = this.requireSignedIn ? 1231 : 1237;
      int allowProfilesHash = this.allowProfiles ? 1231 : 1237;
      int allowGroupsHash = this.allowGroups ? 1231 : 1237;
      int batchSizeHash = this.batchSize;
      int sortOrderHash = BehaviorUtils.toNumber(this.sortOrder);
      int allowPhoneNumbersHash = this.allowPhoneNumbers ? 1231 : 1237;
      int allowPhotosHash = this.allowPhotos ? 1231 : 1237;
      int allowLocalHash = this.allowLocal ? 1231 : 1237;
      int dedupeModeHash = BehaviorUtils.toNumber(this.dedupeMode);
      // Tracing the start: enabled true gives 1231 ^ 1000003 = 1001100. That is multiplied by
      // 1000003 with int overflow and XOR-ed with categoryHash, and the same step repeats for each
      // following field.
      return ((((((((((((((((((((((((((((((((((((((((enabledHash ^ 1000003) * 1000003 ^ categoryHash) * 1000003 ^ limitHash) * 1000003 ^ pageSizeHash) * 1000003 ^ pageOffsetHash) * 1000003 ^ sourceTypesHash) * 1000003 ^ allowSuggestionsHash) * 1000003 ^ allowContactsHash) * 1000003 ^ cacheDurationHash) * 1000003 ^ refreshIntervalHash) * 1000003 ^ useCacheHash) * 1000003 ^ typeFilterHash) * 1000003 ^ eventSourceHash) * 1000003 ^ nameOrderingHash) * 1000003 ^ accountNameHash) * 1000003 ^ clientIdHash) * 1000003 ^ accountNamesHash) * 1000003 ^ includeGroupsHash) * 1000003 ^ includePhotosHash) * 1000003 ^ consistencyHash) * 1000003 ^ showNotificationsHash) * 1000003 ^ enableLoggingHash) * 1000003 ^ maxPeopleHash) * 1000003 ^ minPeopleHash) * 1000003 ^ useDynamiteHash) * 1000003 ^ clientModeHash) * 1000003 ^ debugModeHash) * 1000003 ^ strictMatchingHash) * 1000003 ^ ruleSetHash) * 1000003 ^ priorityHash) * 1000003 ^ allowNicknamesHash) * 1000003 ^ allowEmailAddressesHash) * 1000003 ^ requireSignedInHash) * 1000003 ^ allowProfilesHash) * 1000003 ^ allowGroupsHash) * 1000003 ^ batchSizeHash) * 1000003 ^ sortOrderHash) * 1000003 ^ allowPhoneNumbersHash) * 1000003 ^ allowPhotosHash) * 1000003 ^ allowLocalHash) * 1000003 ^ dedupeModeHash;
   }

   /**
    * The write order matches constructor order. Booleans use three encodings: writeValue (boxed,
    * with a type tag), plain int 1/0, or an int derived through a mapper. Each slot's reader has
    * to use the same kind of read.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeValue(this.enabled);
      // category, pageSize and pageOffset are written through converter calls, not as raw values,
      // so the reader must apply the reverse mapping.
      parcel.writeInt(KeyCodeTranslator.toKeyCode(this.category));
      parcel.writeInt(this.limit);
      parcel.writeInt(CodeMapper.decode(this.pageSize));
      parcel.writeInt(CodeMapper.decode(this.pageOffset));
      // sourceTypes is written as a list through ParcelUtils, and accountNames is written as a
      // string list from asList().
      ParcelUtils.writeList(parcel, this.sourceTypes);
      parcel.writeValue(this.allowSuggestions);
      parcel.writeValue(this.allowContacts);
      parcel.writeLong(this.cacheDurationMillis);
      parcel.writeLong(this.refreshIntervalMillis);
      parcel.writeValue(this.useCache);
      // typeFilter and consistency contribute only their number field, and nameOrdering
      // contributes getNumber().
      parcel.writeInt(this.typeFilter.number);
      parcel.writeParcelable(this.eventSource, 0);
      parcel.writeInt(this.nameOrdering.getNumber());
      parcel.writeString(this.accountName);
      parcel.writeString(this.clientId);
      parcel.writeStringList(this.accountNames.asList());
      parcel.writeValue(this.includeGroups);
      parcel.writeValue(this.includePhotos);
      parcel.writeInt(this.consistency.number);
      // Reused for every boolean written as an int, with 1 for true and 0 for false.
      byte flagValue;
      if (this.showNotifications) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      parcel.writeValue(this.enableLogging);
      parcel.writeInt(BehaviorUtils.toNumber(this.maxPeople));
      parcel.writeInt(BehaviorUtils.toNumber(this.minPeople));
      parcel.writeValue(this.useDynamite);
      // clientMode is written by ordinal, so reordering its constants changes the meaning of data
      // that is already parcelled.
      parcel.writeInt(this.clientMode.ordinal());
      parcel.writeValue(this.debugMode);
      parcel.writeValue(this.strictMatching);
      parcel.writeParcelable(this.ruleSet, 0);
      parcel.writeInt(CodeTable.toNativeCode(this.priority));
      if (this.allowNicknames) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      parcel.writeValue(this.allowEmailAddresses);
      if (this.requireSignedIn) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      if (this.allowProfiles) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      if (this.allowGroups) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      parcel.writeInt(this.batchSize);
      parcel.writeInt(LocaleMapper.toCode(this.sortOrder));
      if (this.allowPhoneNumbers) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      if (this.allowPhotos) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      if (this.allowLocal) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
      // dedupeMode is an int that is turned into a boolean by IntBooleanMapper, so only 1 or 0
      // reaches the parcel and not the original int.
      if (IntBooleanMapper.toBoolean(this.dedupeMode)) {
         flagValue = 1;
      } else {
         flagValue = 0;
      }

      parcel.writeInt(flagValue);
   }
}
