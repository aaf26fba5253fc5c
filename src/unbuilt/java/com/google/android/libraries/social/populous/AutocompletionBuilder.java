/*
 * Turns the fields collected on a builder into an immutable autocompletion value, after first
 * deriving its object type from whichever payload was set. A person takes precedence over a group,
 * and a group over custom data. A group's type is refined by the kind string of its first origin.
 * Construction fails with a message naming every required property still null.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.GroupOrigin;

import unnamed.AutocompletionBuilderImpl;
import unnamed.CustomData;
import unnamed.Lists;
import unnamed.ObjectType;

public abstract class AutocompletionBuilder {

    public final AutoValue_Autocompletion build() {
        // The cast assumes this instance is an AutocompletionBuilderImpl; any other subclass gets
        // a ClassCastException here.
        AutocompletionBuilderImpl builder = (AutocompletionBuilderImpl) this;
        Person person = builder.person;
        $AutoValue_Group group = builder.group;
        CustomData customData = builder.customData;
        if (person != null) {
            builder.objectType = ObjectType.PERSON;
        } else if (group != null) {
            // The object type follows the kind of the group's first origin.
            Lists origins = group.origins;
            // Stays plain GROUP when origins are empty, when the first origin's type is null, or
            // when the string matches no case; for example "GROUP_DM" gives CHAT_GROUP and "ROOM"
            // gives CHAT_ROOM.
            ObjectType objectType = ObjectType.GROUP;
            if (!origins.isEmpty()) {
                String originType = ((GroupOrigin) origins.get(0)).getType();
                if (originType != null) {
                    switch (originType) {
                        case "DYNAMITE_UNNAMED_ROOM":
                            objectType = ObjectType.CHAT_UNNAMED_ROOM;
                            break;
                        case "DYNAMITE_NAMED_ROOM":
                        case "ROOM":
                        case "DYNAMITE_ROOM":
                            objectType = ObjectType.CHAT_ROOM;
                            break;
                        case "CHAT":
                        case "GROUP_DM":
                            objectType = ObjectType.CHAT_GROUP;
                            break;
                        default:
                            break;
                    }
                }
            }
            builder.objectType = objectType;
        } else if (customData != null) {
            builder.objectType = ObjectType.CUSTOM;
        }
        // If none of person, group or custom data was set, objectType keeps whatever value the
        // builder already held, which may be null.
        if (builder.objectType != null && builder.matchesList != null) {
            return new AutoValue_Autocompletion(builder.objectType, builder.matchesList, builder.person, builder.group, builder.customData);
        }
        // Each missing property is appended after a space, so with both unset the message reads
        // "Missing required properties: objectType matchesList".
        StringBuilder sb = new StringBuilder();
        if (builder.objectType == null) {
            sb.append(" objectType");
        }
        if (builder.matchesList == null) {
            sb.append(" matchesList");
        }
        throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
    }

}
