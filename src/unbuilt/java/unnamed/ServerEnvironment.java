/*
 * Reads an int setting through a native call.
 */
package unnamed;

import J.N;

public abstract class ServerEnvironment {
  public static int getServerEnvironment() {
    // Returns the value of N.I(11) unchanged.
    return N.I(11);
  }
}
