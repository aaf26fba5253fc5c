/*
 * Holds the identity of the logged-in account and an optional delegated account, plus an optional
 * error cause, as immutable public fields. Parceling goes through writeToParcel for output and the
 * CREATOR for input, so any change to the write order must be matched in that creator. The
 * constructor checks nothing. hashCode, and writeToParcel through name(), dereference the
 * logged-in name, type and status, so those three must be non-null even though equals tolerates
 * nulls.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AccountDataCreator;
import unnamed.AccountStatus;
import unnamed.Equality;

/**
 * Data about the logged-in and delegated accounts.
 */
public final class AccountData implements Parcelable {

  /**
   * Rebuilds instances from a Parcel; it must read the fields back in the order writeToParcel
   * writes them.
   */
  public static final Creator CREATOR = new AccountDataCreator();

  // Account name of the logged-in (i.e. authenticated) account.
  public final String loggedInAccountName;

  // Account type of the logged-in (i.e. authenticated) account.
  public final String loggedInAccountType;

  // Status of the logged-in account.
  public final AccountStatus loggedInAccountStatus;

  // Gaia id of the logged-in account.
  public final String loggedInAccountGaiaId;

  // Account name of the delegated account.
  public final String delegatedAccountName;

  // Account type of the delegated account.
  public final String delegatedAccountType;

  // Gaia id of the delegated account.
  public final String delegatedAccountGaiaId;

  // reason for the account to be in error state.
  public final Throwable failureCause;

  /**
   * Stores arguments as given, so nulls pass through; the delegated fields and failureCause are
   * optional elsewhere in this class.
   */
  public AccountData(String loggedInAccountName, String loggedInAccountType, AccountStatus loggedInAccountStatus, String loggedInAccountGaiaId, String delegatedAccountName, String delegatedAccountType, String delegatedAccountGaiaId, Throwable failureCause) {
    this.loggedInAccountName = loggedInAccountName;
    this.loggedInAccountType = loggedInAccountType;
    this.loggedInAccountStatus = loggedInAccountStatus;
    this.loggedInAccountGaiaId = loggedInAccountGaiaId;
    this.delegatedAccountName = delegatedAccountName;
    this.delegatedAccountType = delegatedAccountType;
    this.delegatedAccountGaiaId = delegatedAccountGaiaId;
    this.failureCause = failureCause;
  }

  /**
   * The delegated account type if set, otherwise the logged-in account type.
   */
  public String getEffectiveAccountType() {
    // Tests only the delegated type, not the full hasDelegatedAccount check: a delegate with a
    // type but no name still wins. Example: delegated type null and logged-in type set returns the
    // logged-in type.
    return this.delegatedAccountType == null ? this.loggedInAccountType : this.delegatedAccountType;
  }

/**
   * Whether some valid delegated account info is present.
   */
  public boolean hasDelegatedAccount() {
    // All three delegated fields must be non-null; any single null makes this false even when the
    // type alone is set.
    return (this.delegatedAccountName != null) && (this.delegatedAccountType != null) && (this.delegatedAccountGaiaId != null);
  }

  @Override
  public boolean equals(Object obj) {
    // Status is compared by reference; the rest use Equality.equal. failureCause uses Throwable
    // equality, so unless a subclass overrides equals, two distinct exception instances make
    // otherwise identical AccountData unequal.
    return this == obj || ((obj instanceof AccountData)) && (Equality.equal(this.loggedInAccountName, ((AccountData) obj).loggedInAccountName)) && (Equality.equal(this.loggedInAccountType, ((AccountData) obj).loggedInAccountType)) && (this.loggedInAccountStatus == ((AccountData) obj).loggedInAccountStatus) && (Equality.equal(this.loggedInAccountGaiaId, ((AccountData) obj).loggedInAccountGaiaId)) && (Equality.equal(this.delegatedAccountName, ((AccountData) obj).delegatedAccountName)) && (Equality.equal(this.delegatedAccountType, ((AccountData) obj).delegatedAccountType)) && (Equality.equal(this.delegatedAccountGaiaId, ((AccountData) obj).delegatedAccountGaiaId))  && (Equality.equal(this.failureCause, ((AccountData) obj).failureCause));
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash; the first three fields are dereferenced without null checks,
    // unlike the nullable tail fields below.
    int result = loggedInAccountName.hashCode();
    result = 31 * result + loggedInAccountType.hashCode();
    result = 31 * result + loggedInAccountStatus.hashCode();
    result = 31 * result + (loggedInAccountGaiaId == null ? 0 : loggedInAccountGaiaId.hashCode());
    result = 31 * result + (delegatedAccountName == null ? 0 : delegatedAccountName.hashCode());
    result = 31 * result + (delegatedAccountType == null ? 0 : delegatedAccountType.hashCode());
    result = 31 * result + (delegatedAccountGaiaId == null ? 0 : delegatedAccountGaiaId.hashCode());
    result = 31 * result + (failureCause == null ? 0 : failureCause.hashCode());
    return result;
  }

  @Override
  public String toString() {
    String accountName = this.loggedInAccountName;
    String accountType = this.loggedInAccountType;
    AccountStatus accountStatus = this.loggedInAccountStatus;
    String gaiaId = this.loggedInAccountGaiaId;

    String delegateAccountName = this.delegatedAccountName;
    String delegateAccountType = this.delegatedAccountType;
    String delegateGaiaId = this.delegatedAccountGaiaId;
    Throwable failureCause = this.failureCause;
    // String concatenation prints any null field as "null", so this never fails on missing
    // delegated data.
    return "AccountData(" +
        "loggedInAccountName=" + accountName + ", " +
        "loggedInAccountType=" + accountType + ", " +
        "loggedInAccountStatus=" + accountStatus + ", " +
        "loggedInAccountGaiaId=" + gaiaId + ", " +
        "delegatedAccountName=" + delegateAccountName + ", " +
        "delegatedAccountType=" + delegateAccountType + ", " +
        "delegatedAccountGaiaId=" + delegateGaiaId + ", " +
        "failureCause=" + failureCause + ')';
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order is the parcel format: three logged-in strings, then four delegated strings,
    // then the cause.
    parcel.writeString(this.loggedInAccountName);
    parcel.writeString(this.loggedInAccountType);
    // The status travels as its name string, so reading it back needs a name-to-value lookup, and
    // a null status fails here.
    parcel.writeString(this.loggedInAccountStatus.name());
    parcel.writeString(this.loggedInAccountGaiaId);
    parcel.writeString(this.delegatedAccountName);
    parcel.writeString(this.delegatedAccountType);
    parcel.writeString(this.delegatedAccountGaiaId);
    // The cause goes through Java serialization, because Throwable is Serializable and has no
    // Parcelable form.
    parcel.writeSerializable(this.failureCause);
  }
}
