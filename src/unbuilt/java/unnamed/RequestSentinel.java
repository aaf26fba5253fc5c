/*
 * Stateless singleton provider with no group member. All instances are equal to one another, share
 * one constant hash code and print as "Request".
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class RequestSentinel implements GroupMemberProvider {
    public static final RequestSentinel INSTANCE = new RequestSentinel();

    @Override
    public final GroupMember getGroupMember() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof RequestSentinel);
    }

    @Override
    public final int hashCode() {
        return 1332322085;
    }

    @Override
    public final String toString() {
        return "Request";
    }
}
