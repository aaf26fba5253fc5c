/*
 * Network connectivity states, each with a fixed number from 0 to 4. The number is stored as a
 * byte and returned widened to int by getNumber.
 */
package unnamed;

public enum NetworkState implements NumberedEnum {
	  UNKNOWN(0),
	  OFFLINE(1),
	  ONLINE(2),
	  ONLINE_WIFI(3),
	  ONLINE_CELLULAR(4);

   public final byte number;

   NetworkState(int number) {
      this.number = (byte) number;
   }

   public final int getNumber() {
      return this.number;
   }

   /**
    * Builds a debug string from the class name, the identity hash in hex, the number and the
    * constant name; OFFLINE gives <unnamed.NetworkState@hash number=1 name=OFFLINE>.
    */
   public final String toString() {
      Class enumClass = this.getClass();
      String className = enumClass.getName();
      String hashHex = Integer.toHexString(System.identityHashCode(this));
      byte value = this.number;
      String constantName = this.name();
      StringBuilder builder = new StringBuilder("<");
      builder.append(className);
      builder.append("@");
      builder.append(hashHex);
      builder.append(" number=");
      builder.append(value);
      builder.append(" name=");
      builder.append(constantName);
      builder.append(">");
      return builder.toString();
   }
}
