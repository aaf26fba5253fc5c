/*
 * Singleton request that provides no group member; every instance compares equal, hashes to one
 * fixed value and prints as "Request".
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class EmptyRequest implements GroupMemberProvider {
   public static final EmptyRequest INSTANCE = new EmptyRequest();

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (other instanceof EmptyRequest) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final GroupMember getGroupMember() {
      // Callers must handle a null group member.
      return null;
   }

   @Override
   public final int hashCode() {
      // A constant hash agrees with equals, which treats all instances as equal.
      return -114155407;
   }

   @Override
   public final String toString() {
      return "Request";
   }
}
