package unnamed;

/** The style helper a radio card holds; the card calls none of its members. */
public final class NfcInfoUtil {
}
