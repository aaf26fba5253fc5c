/*
 * Builds the string values for a permissions group summary from a group result, an owner flag and
 * two optional members. The sharer is the first element of the list read from the group, or null
 * when there is no group. For the sharer, the removee and the blockee it fills display-name,
 * given-name and email strings, and every missing link in a chain leaves a null name. It also
 * counts the list entries whose relation is not applicant. All values, including the owner flag
 * passed through unchanged, are copied into a new PermissionsGroupStringValues.
 */
package unnamed;

import com.google.android.libraries.social.populous.$AutoValue_Group;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.core.$AutoValue_Email;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

abstract public class GroupSummaryFactory {

    /** Creates and configures a {@link PermissionsGroupStringValues} object. */
    public static final PermissionsGroupStringValues buildSummary(
            PermissionsGroupResult permissionGroupResult,
            Boolean isOwner,
            GroupMember removee,
            GroupMember blockee) {
        // Stays null when there is no group, so a missing group gives a null count, while a group
        // with an empty list gives 0.
        Integer memberCount = null;
        Group group = null;
        if (permissionGroupResult != null) {
            group = permissionGroupResult.U;
        }
        GroupMember sharer = null;
        if (group != null) {
            sharer = (GroupMember) CollectionAppenders.firstOrNull((($AutoValue_Group) group).Y);
        }
        Name sharee_name = null;
        ContactMethodField sharee_field = null;
        // Without a sharer, both sharee parts stay null and every sharee string derived below
        // falls back accordingly.
        if (sharer != null) {
            sharee_name = (Name) sharer.j().f();
            sharee_field = (ContactMethodField) sharer.i().f();
        }
        Name removee_name = null;
        ContactMethodField removee_field = null;
        if (removee != null) {
            removee_name = (Name) removee.j().f();
            removee_field = (ContactMethodField) removee.i().f();
        }
        Name blockee_name = null;
        ContactMethodField blockee_field = null;
        if (blockee != null) {
            blockee_name = (Name) blockee.j().f();
            blockee_field = (ContactMethodField) blockee.i().f();
        }
        // A name string is null when the member, its name, or that part of the name is absent;
        // otherwise the CharSequence is turned into a String with toString.
        String shareeDisplayName =
                (sharee_name == null || sharee_name.U == null) ? null : sharee_name.U.toString();
        String shareeGivenName =
                (sharee_name == null || sharee_name.V == null) ? null : sharee_name.V.toString();
        Email sharee_email = sharee_field != null ? sharee_field.e() : null;
        // The email differs from the names: String.valueOf on a null CharSequence returns the
        // four-character text "null" rather than a null reference, so these email fields are never
        // null.
        String shareeEmail = String.valueOf(
                sharee_email != null ? (CharSequence) (($AutoValue_Email) sharee_email).V : null);
        String removeeDisplayName =
                (removee_name == null || removee_name.U == null) ? null : removee_name.U.toString();
        String removeeGivenName =
                (removee_name == null || removee_name.V == null) ? null : removee_name.V.toString();
        Email removee_email = removee_field != null ? removee_field.e() : null;
        String removeeEmail = String.valueOf(
                removee_email != null ? (CharSequence) (($AutoValue_Email) removee_email).V : null);
        String blockeeDisplayName =
                (blockee_name == null || blockee_name.U == null) ? null : blockee_name.U.toString();
        String blockeeGivenName =
                (blockee_name == null || blockee_name.V == null) ? null : blockee_name.V.toString();
        Email blockee_email = blockee_field != null ? blockee_field.e() : null;
        String blockeeEmail = String.valueOf(
                blockee_email != null ? (CharSequence) (($AutoValue_Email) blockee_email).V : null);
        // The counting only runs for a present group, even when no sharer was found.
        if (group != null) {
            // Counts the members that are not applicants.
            IndexedList members = (($AutoValue_Group) group).Y;
            int count = 0;
            if (!members.isEmpty()) {
                int size = members.size();
                int index = 0;
                while (index < size) {
                    Object member = members.get(index);
                    index++;
                    // Each non-applicant entry adds one, and the count is checked for wrapping
                    // past the int maximum. For example, relations member, applicant, member give
                    // a count of 2.
                    if ((($AutoValue_GroupMember) (GroupMember) member).V != GroupRelation.RELATION_APPLICANT
                            && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            memberCount = count;
        }
        PermissionsGroupStringValues values = new PermissionsGroupStringValues();
        values.shareeDisplayName = shareeDisplayName;
        values.shareeGivenName = shareeGivenName;
        values.shareeEmail = shareeEmail;
        values.removeeDisplayName = removeeDisplayName;
        values.removeeGivenName = removeeGivenName;
        values.removeeEmail = removeeEmail;
        values.blockeeDisplayName = blockeeDisplayName;
        values.blockeeGivenName = blockeeGivenName;
        values.blockeeEmail = blockeeEmail;
        values.memberCount = memberCount;
        // The owner flag is stored as given and may be null.
        values.isOwner = isOwner;
        return values;
    }
}
