/*
 * Protocol-buffer style enum of rejection reasons, each carrying its wire number. UNRECOGNIZED
 * holds -1 and has no usable number: getNumber rejects it, and toString leaves the number out for
 * it.
 */
package unnamed;

public enum RejectionReason implements NumberedEnum {
    UNKNOWN_REJECTION_REASON(0),
    PAGE_DOWNLOAD_FAILURE(1),
    UNSUPPORTED_VOICE(2),
    UNSUPPORTED_LANGUAGE(3),
    PAYWALL(4),
    PORN(5),
    VIDEO(6),
    NON_ARTICLE(7),
    TEXT_TOO_SHORT(8),
    NON_TEXTUAL(9),
    UNSUPPORTED_ARTICLE_QUALITY(10),
    URL_BLACKLISTED(11),
    CONTENT_TOO_LARGE(12),
    INVALID_URL(13),
    DISALLOWED_FOR_READOUT(14),
    BAD_REQUEST(15),
    EXPIRED_CONTENT_VERSION(16),
    UNSUPPORTED_EMAIL_FORMAT(17),
    /**
     * No constant uses 18 or 19, so the numbers jump from 17 to 20.
     */
    DISALLOWED_FOR_TRANSLATION(20),
    LOGIN_REQUIRED(21),
    SERVER_ONLY_SUPPORT(22),
    NOT_SUITABLE_FOR_OVERVIEW(23),
    UNSUPPORTED_COUNTRY(24),
    INPUT_TEXT_TOO_SHORT(25),
    UNRECOGNIZED(-1);

    public final int number;

    RejectionReason(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED, getNumber fails through ProtoUtil.throwUnknownEnum instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            ProtoUtil.throwUnknownEnum();
            throw null;
        }
        return this.number;
    }

    public static IntFilter internalGetVerifier() {
        // Returns the shared RejectionReasonValidator instance.
        return RejectionReasonValidator.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(RejectionReason.class.getName());
        sb.append('@');
        // The identity hash tells instances apart within one run, but its value is not stable.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // UNRECOGNIZED omits the number because getNumber would reject it, while PAYWALL, for
        // example, ends in "number=4 name=PAYWALL>".
        if (this != UNRECOGNIZED) {
            sb.append(" number=");
            sb.append(getNumber());
        }
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
