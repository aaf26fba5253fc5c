/*
 * Value class for a token, its expiration timestamp and an int response code, with equals,
 * hashCode and toString over all three fields.
 */
package unnamed;

public final class TokenResult {
  public String token;
  public long tokenExpirationTimestamp;
  public int responseCode;

  @Override
  public final boolean equals(Object arg) {
    if (arg == this) {
      return true;
    }
    if (arg instanceof TokenResult) {
      TokenResult tokenResult2 = (TokenResult) arg;
      String token = this.token;
      String otherToken = tokenResult2.token;
      int responseCode = this.responseCode;
      int otherResponseCode = tokenResult2.responseCode;
      // Tokens compare null-safely. A response code of 0 equals only 0; any other code goes
      // through NumberUtil.equal.
      return (token == null ? otherToken == null : token.equals(otherToken))
          && this.tokenExpirationTimestamp == tokenResult2.tokenExpirationTimestamp
          && (responseCode == 0
              ? otherResponseCode == 0
              : NumberUtil.equal(responseCode, otherResponseCode));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    String token = this.token;
    long l = this.tokenExpirationTimestamp;
    int responseCode = this.responseCode;
    // Each field hash is xor-ed in and multiplied by 1000003. The long is folded to an int by
    // xor-ing its high and low halves, and a 0 response code contributes 0, matching the equals
    // rule.
    return (((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003 ^ (int) (l ^ (l >>> 32)))
            * 1000003
        ^ (responseCode != 0 ? NumberUtil.hash(responseCode) : 0);
  }

  @Override
  public final String toString() {
    String encodeResponseCode;
    String token = this.token;
    long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
    int responseCode = this.responseCode;
    // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR. Any other value, including 0,
    // prints as the text null.
    encodeResponseCode =
        responseCode != 1
            ? responseCode != 2
                ? responseCode != 3 ? "null" : "AUTH_ERROR"
                : "BAD_CONFIG"
            : "OK";
    return "TokenResult{token="
        + token
        + ", tokenExpirationTimestamp="
        + tokenExpirationTimestamp
        + ", responseCode="
        + encodeResponseCode
        + "}";
  }

}
