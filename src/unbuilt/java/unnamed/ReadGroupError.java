/*
 * Value type wrapping one int. Equality and hashing are based on that int, and toString prints it
 * as a readable name.
 */
package unnamed;

public final class ReadGroupError {
    public final int permissionAlert;

    public ReadGroupError(int i) {
        this.permissionAlert = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            // Identity returns true early. Otherwise, obj must be a ReadGroupError holding the
            // same int.
            if ((obj instanceof ReadGroupError) && this.permissionAlert == ((ReadGroupError) obj).permissionAlert) {
                return true;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = this.permissionAlert;
        // Zero hashes directly to 0; any other value goes through BehaviorUtils.hashValue.
        if (i == 0) {
            return 0;
        }
        return BehaviorUtils.hashValue(i);
    }

    @Override
    public final String toString() {
        // The int is printed as the name returned by JoinStatusNames.toJoinStatusName.
        return "ReadGroupError(permissionAlert=" + JoinStatusNames.toJoinStatusName(this.permissionAlert) + ")";
    }
}
