/*
 * Accepts an int only when it is a known rejection reason number. The number is mapped to its
 * RejectionReason constant, and the check reports whether a constant was found. Numbers 0 to 17
 * and 20 to 25 pass; 18, 19, negatives and anything above 25 map to null and fail. The class keeps
 * no state, so the one INSTANCE serves every caller.
 */
package unnamed;

public final class RejectionReasonValidator implements IntFilter {
  /**
   * The filter keeps no fields, so this single instance can be shared.
   */
  public static final IntFilter INSTANCE = new RejectionReasonValidator();

  @Override
  public final boolean isValidReason(int rejectionReasonNumber) {
    RejectionReason rejectionReason;
    // A number is accepted only if it has a case here, so any new reason number must be added as a
    // case before it passes.
    switch (rejectionReasonNumber) {
      case 0:
        rejectionReason = RejectionReason.UNKNOWN_REJECTION_REASON;
        break;
      case 1:
        rejectionReason = RejectionReason.PAGE_DOWNLOAD_FAILURE;
        break;
      case 2:
        rejectionReason = RejectionReason.UNSUPPORTED_VOICE;
        break;
      case 3:
        rejectionReason = RejectionReason.UNSUPPORTED_LANGUAGE;
        break;
      case 4:
        rejectionReason = RejectionReason.PAYWALL;
        break;
      case 5:
        rejectionReason = RejectionReason.PORN;
        break;
      case 6:
        rejectionReason = RejectionReason.VIDEO;
        break;
      case 7:
        rejectionReason = RejectionReason.NON_ARTICLE;
        break;
      case 8:
        rejectionReason = RejectionReason.TEXT_TOO_SHORT;
        break;
      case 9:
        rejectionReason = RejectionReason.NON_TEXTUAL;
        break;
      case 10:
        rejectionReason = RejectionReason.UNSUPPORTED_ARTICLE_QUALITY;
        break;
      case 11:
        rejectionReason = RejectionReason.URL_BLACKLISTED;
        break;
      case 12:
        rejectionReason = RejectionReason.CONTENT_TOO_LARGE;
        break;
      case 13:
        rejectionReason = RejectionReason.INVALID_URL;
        break;
      case 14:
        rejectionReason = RejectionReason.DISALLOWED_FOR_READOUT;
        break;
      case 15:
        rejectionReason = RejectionReason.BAD_REQUEST;
        break;
      case 16:
        rejectionReason = RejectionReason.EXPIRED_CONTENT_VERSION;
        break;
      case 17:
        rejectionReason = RejectionReason.UNSUPPORTED_EMAIL_FORMAT;
        break;
      // 18 and 19 have no case, so they go to default; for example, isValidReason(19) returns
      // false.
      case 20:
        rejectionReason = RejectionReason.DISALLOWED_FOR_TRANSLATION;
        break;
      case 21:
        rejectionReason = RejectionReason.LOGIN_REQUIRED;
        break;
      case 22:
        rejectionReason = RejectionReason.SERVER_ONLY_SUPPORT;
        break;
      case 23:
        rejectionReason = RejectionReason.NOT_SUITABLE_FOR_OVERVIEW;
        break;
      case 24:
        rejectionReason = RejectionReason.UNSUPPORTED_COUNTRY;
        break;
      case 25:
        rejectionReason = RejectionReason.INPUT_TEXT_TOO_SHORT;
        break;
      // Any unlisted number, such as -1 or 26, yields null and is rejected.
      default:
        rejectionReason = null;
        break;
    }
    return rejectionReason != null;
  }
}
