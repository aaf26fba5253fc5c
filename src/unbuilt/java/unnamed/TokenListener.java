/*
 * Listener interface with a single method that receives a Chromium Token.
 */
package unnamed;

import org.chromium.base.Token;

public interface TokenListener {
    void onToken(Token token);
}
