/*
 * Builds an AutoValue_Autocompletion from whichever of person, group or custom object is set, and
 * derives objectType from it. Person takes precedence over group, and group over custom object. A
 * group's type comes from the origin string of its first GroupOrigin. build() overwrites
 * objectType whenever one of the three is present, and fails if objectType or matchesList is still
 * null.
 */
package unnamed;

import com.google.android.libraries.social.populous.$AutoValue_Group;
import com.google.android.libraries.social.populous.AutoValue_Autocompletion;
import com.google.android.libraries.social.populous.AutoValue_Group;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.$AutoValue_GroupOrigin;
import com.google.android.libraries.social.populous.core.GroupOrigin;

public final class AutocompletionBuilder {
    public IntList matchesList;
    public Person person;
    public ObjectType objectType;
    public AutoValue_Group group;
    public CustomObject customObject;

    public final AutoValue_Autocompletion build() {
        Person person = this.person;
        $AutoValue_Group group = this.group;
        CustomObject customObject = this.customObject;
        if (person != null) {
            this.objectType = ObjectType.PERSON;
        } else if (group != null) {
            ImmutableList3 origins = group.X;
            // A group with no origins is a plain GROUP; otherwise only the first origin decides
            // the type.
            if (origins.isEmpty()) {
                this.objectType = ObjectType.GROUP;
            } else {
                $AutoValue_GroupOrigin groupOrigin = (($AutoValue_GroupOrigin) ((GroupOrigin) origins.get(0)));
                ObjectType objectType = ObjectType.GROUP;
                String str = groupOrigin.U;
                // A null or unrecognised origin string keeps the default GROUP. For example,
                // "GROUP_DM" maps to CHAT_GROUP and "ROOM" maps to CHAT_ROOM.
                if (str != null) {
                    switch (str) {
                        case "CHAT":
                            objectType = ObjectType.CHAT_GROUP;
                            break;
                        case "GROUP_DM":
                            objectType = ObjectType.CHAT_GROUP;
                            break;
                        case "DYNAMITE_UNNAMED_ROOM":
                            objectType = ObjectType.CHAT_UNNAMED_ROOM;
                            break;
                        case "DYNAMITE_NAMED_ROOM":
                            objectType = ObjectType.CHAT_ROOM;
                            break;
                        case "DYNAMITE_ROOM":
                            objectType = ObjectType.CHAT_ROOM;
                            break;
                        case "ROOM":
                            objectType = ObjectType.CHAT_ROOM;
                            break;
                    }
                }
                this.objectType = objectType;
            }
        } else if (customObject != null) {
            this.objectType = ObjectType.CUSTOM;
        }
        // The message names each missing field, e.g. "Missing required properties: objectType
        // matchesList" when neither is set. null is returned if Assertions.fail does not throw.
        if (this.objectType == null || this.matchesList == null) {
            StringBuilder sb = new StringBuilder();
            if (this.objectType == null) {
                sb.append(" objectType");
            }
            if (this.matchesList == null) {
                sb.append(" matchesList");
            }
            Assertions.fail("Missing required properties:".concat(String.valueOf(sb)));
            return null;
        }
        return new AutoValue_Autocompletion(this.objectType, this.matchesList, this.person, this.group, this.customObject);
    }
}
