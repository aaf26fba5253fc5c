/*
 * Maps a group-service response to a result type chosen by the kind given at construction. Kinds 0
 * and 1, and any kind other than 0 to 3, resolve a Group from the record's search settings and
 * wrap it in a permissions result. A null setting falls back to the default instance. Kind 0 and
 * the default case also carry the record's consistency token. Kind 2 uses the first group of a
 * read response, and kind 3 delegates to the converter.
 */
package unnamed;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;
import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

public final class GroupResultMapper implements ObjectMapper {
    public final byte kind;
    public PopulousClient groupConverter;

    public GroupResultMapper(byte kind) {
      this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
      byte kind = this.kind;
      switch (kind) {
        case 0: {
          PopulousClient converter = this.groupConverter;
          // Kind 0 expects a join record; any other argument type fails the cast with
          // ClassCastException.
          GroupJoinRecord record = (GroupJoinRecord) object;
          SearchSettings settings = record.settings;
          // Null settings become the default instance both for resolving the group and for the
          // result, so the result never holds null settings.
          Group group =
              converter.resolveGroup(settings == null ? SearchSettings.DEFAULT_INSTANCE : settings);
          SearchSettings resultSettings = record.settings;
          PermissionsGroupResult result =
              new PermissionsGroupResult(
                  group,
                  resultSettings == null ? SearchSettings.DEFAULT_INSTANCE : resultSettings,
                  0);
          String token = record.token;
          JoinGroupResult joinResult = new JoinGroupResult();
          joinResult.result = result;
          joinResult.consistencyToken = token;
          return joinResult;
        }
        // Kind 1 builds a create result from the request, with no consistency token.
        case 1: {
          PopulousClient converter2 = this.groupConverter;
          GroupRequest request = (GroupRequest) object;
          SearchSettings settings = request.settings;
          Group group =
              converter2.resolveGroup(settings == null ? SearchSettings.DEFAULT_INSTANCE : settings);
          SearchSettings resultSettings = request.settings;
          PermissionsGroupResult result =
              new PermissionsGroupResult(
                  group,
                  resultSettings == null ? SearchSettings.DEFAULT_INSTANCE : resultSettings,
                  0);
          PopulousCreateGroupResult createResult = new PopulousCreateGroupResult();
          createResult.result = result;
          return createResult;
        }
        case 2: {
          ReadGroupResponse response = (ReadGroupResponse) object;
          // Only the first group is used, so this kind relies on the response holding at least one
          // group.
          return new PopulousReadGroupResult(
              (PermissionsGroupResult) response.groups.get(0),
              response.consistencyToken);
        }
        // Kind 3 hands the feed state straight to the converter's lookup conversion.
        case 3: {
          PopulousClient converter4 = this.groupConverter;
          return converter4.convertLookupResponse((FeedStateProto) object);
        }
        // Every other kind, such as 4 or -1, maps a group record to a lookup result that carries
        // the record's token.
        default: {
          PopulousClient converter5 = this.groupConverter;
          GroupRecord record = (GroupRecord) object;
          SearchSettings settings = record.settings;
          Group group =
              converter5.resolveGroup(settings == null ? SearchSettings.DEFAULT_INSTANCE : settings);
          SearchSettings resultSettings = record.settings;
          PermissionsGroupResult map =
              new PermissionsGroupResult(
                  group,
                  resultSettings == null ? SearchSettings.DEFAULT_INSTANCE : resultSettings,
                  0);
          String token = record.token;
          PopulousGroupLookupResult groupLookup = new PopulousGroupLookupResult();
          groupLookup.result = map;
          groupLookup.consistencyToken = token;
          return groupLookup;
        }
      }
    }
  }
