/*
 * Maps an integer join status to its display name; code 0 and any code outside 1 to 3 both yield
 * the string "null".
 */
package unnamed;

public abstract class JoinStatusNames {
  public static String toJoinStatusName(int joinStatus) {
    switch (joinStatus) {
      case 0:
        return "null";
      case 1:
        return "UNSPECIFIED";
      case 2:
        return "USER_CANNOT_JOIN_GROUP";
      case 3:
        return "USER_CANNOT_JOIN_GROUP_FULL";

      default:
        return "null";
    }
  }
}
