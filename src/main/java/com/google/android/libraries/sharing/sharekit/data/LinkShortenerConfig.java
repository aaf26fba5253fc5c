/*
 * Holds a client entrypoint id and a link-shortening flag as an immutable Parcelable value. equals
 * and hashCode compare both fields. toString and writeToParcel each turn the id into a constant
 * name through the same table for ids 1 through 21. Id 0 counts as unset: it prints as null and is
 * parcelled as a single 0 with no name.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BehaviorUtils;
import unnamed.LinkShortenerConfigCreator;

/** Configuration for the link shortener. */
public final class LinkShortenerConfig implements Parcelable {

  /**
   * Android reads this field to rebuild instances from a parcel, so what it reads must follow the
   * layout that writeToParcel produces.
   */
  public static final Parcelable.Creator CREATOR = new LinkShortenerConfigCreator();

  /** Client entrypoint id; 0 means none is set. */
  public final int clientEntrypointId;

  /**
   * Parcelled last, as the int 1 for true and 0 for false, after the id part.
   */
  public final boolean shortenLinks;

  /**
   * Stores both values as given with no range check, so an id missing from the name table is only
   * caught when the config is parcelled.
   */
  public LinkShortenerConfig(int clientEntrypointId, boolean shortenLinks) {
    this.clientEntrypointId = clientEntrypointId;
    this.shortenLinks = shortenLinks;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Starts as true so that both the identity check and the field match return it. Only a
    // different object that fails the type or field test reaches the assignment to false.
    boolean result = true;
    if (this != o) {
      if (o instanceof LinkShortenerConfig) {
        LinkShortenerConfig config = (LinkShortenerConfig) o;
        if (clientEntrypointId == config.clientEntrypointId && shortenLinks == config.shortenLinks) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  /**
   * For (0, true) the result is 0 * 31 + 1231 = 1231, and for (0, false) it is 1237, the values
   * Boolean.hashCode gives.
   */
  @Override
  public final int hashCode() {
    int id = clientEntrypointId;
    // An id of 0 adds 0 to the hash, and any other id goes through BehaviorUtils.hashCodeOf. Equal configs
    // therefore always hash equally.
    return (id == 0 ? 0 : BehaviorUtils.hashCodeOf(id)) * 31 + Boolean.hashCode(shortenLinks);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LinkShortenerConfig(clientEntrypointId=");
    String name;
    // Ids 1 to 21 map to constant names; 0 and any id outside that range fall to the default and
    // print as the text null. For example, (0, true) gives clientEntrypointId=null,
    // shortenLinks=true.
    switch (clientEntrypointId) {
      case 1:
        name = "CLIENT_ENTRYPOINT_ID_UNSPECIFIED";
        break;
      case 2:
        name = "CLIENT_ENTRYPOINT_ID_TEST";
        break;
      case 3:
        name = "TEST_CLIENT_PROD_STORAGE";
        break;
      case 4:
        name = "DEMO";
        break;
      case 5:
        name = "CLIENT_ENTRYPOINT_ID_TEST_ACL";
        break;
      case 6:
        name = "TEST_CLIENT_CASE_INSENSITIVE";
        break;
      case 7:
        name = "CLIENT_ENTRYPOINT_ID_TEST_SHARE_TOKEN";
        break;
      case 8:
        name = "GBP_MERCHANT_INBOX";
        break;
      case 9:
        name = "NOTEBOOKLM";
        break;
      case 10:
        name = "GEMINI_APP";
        break;
      case 11:
        name = "X_DEVICE_PAYMENT";
        break;
      case 12:
        name = "ADS_SUPPORT";
        break;
      case 13:
        name = "GOOGLE_WALLET";
        break;
      case 14:
        name = "CSP_ONCALL";
        break;
      case 15:
        name = "ADS_MARKETING_PLATFORM";
        break;
      case 16:
        name = "LABS_FLOW";
        break;
      case 17:
        name = "DEEPMIND_ATLAS";
        break;
      case 18:
        name = "TECHUB";
        break;
      case 19:
        name = "LABS_LOTUS";
        break;
      case 20:
        name = "GEMINI_LIVE";
        break;
      case 21:
        name = "UNRECOGNIZED";
        break;
      default:
        name = "null";
        break;
    }
    return builder.append(name).append(", shortenLinks=").append(shortenLinks).append(")").toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int id = clientEntrypointId;
    // An unset id writes only the presence int 0, so (0, true) puts two ints in the parcel: 0 then
    // 1.
    if (id == 0) {
      parcel.writeInt(0);
    } else {
      // A set id writes the presence int 1 and then the id's constant name as a string, so the
      // parcel carries the name rather than the number. For example, id 2 writes 1, the case-2
      // name, then the flag.
      parcel.writeInt(1);
      String name;
      switch (id) {
        case 1:
          name = "CLIENT_ENTRYPOINT_ID_UNSPECIFIED";
          break;
        case 2:
          name = "CLIENT_ENTRYPOINT_ID_TEST";
          break;
        case 3:
          name = "TEST_CLIENT_PROD_STORAGE";
          break;
        case 4:
          name = "DEMO";
          break;
        case 5:
          name = "CLIENT_ENTRYPOINT_ID_TEST_ACL";
          break;
        case 6:
          name = "TEST_CLIENT_CASE_INSENSITIVE";
          break;
        case 7:
          name = "CLIENT_ENTRYPOINT_ID_TEST_SHARE_TOKEN";
          break;
        case 8:
          name = "GBP_MERCHANT_INBOX";
          break;
        case 9:
          name = "NOTEBOOKLM";
          break;
        case 10:
          name = "GEMINI_APP";
          break;
        case 11:
          name = "X_DEVICE_PAYMENT";
          break;
        case 12:
          name = "ADS_SUPPORT";
          break;
        case 13:
          name = "GOOGLE_WALLET";
          break;
        case 14:
          name = "CSP_ONCALL";
          break;
        case 15:
          name = "ADS_MARKETING_PLATFORM";
          break;
        case 16:
          name = "LABS_FLOW";
          break;
        case 17:
          name = "DEEPMIND_ATLAS";
          break;
        case 18:
          name = "TECHUB";
          break;
        case 19:
          name = "LABS_LOTUS";
          break;
        case 20:
          name = "GEMINI_LIVE";
          break;
        case 21:
          name = "UNRECOGNIZED";
          break;
        default:
          // An id outside 0 to 21 has no name. throw null raises a NullPointerException, and by
          // then the presence int 1 is already in the parcel.
          throw null;
      }
      parcel.writeString(name);
    }
    parcel.writeInt(shortenLinks ? 1 : 0);
  }
}
