/*
 * Pairs a PermissionsGroupResult with a GroupRequest2 as a RemoveResult whose getRequest returns
 * the request; equality, hash and string form each use both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class GroupResponse implements RemoveResult {
  public final PermissionsGroupResult result;
  public final GroupRequest2 request;

  public GroupResponse(PermissionsGroupResult result, GroupRequest2 request) {
    this.result = result;
    this.request = request;
  }

  @Override
  public final GroupMemberProvider getRequest() {
    return request;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupResponse)) {
      return false;
    }
    GroupResponse response = (GroupResponse) o;
    return result.equals(response.result) && request.equals(response.request);
  }

  @Override
  public final int hashCode() {
    int result = this.result.hashCode();
    // Combines the two hashes with the usual multiplier 31: a result hash of 2 and a request hash
    // of 5 give 2 * 31 + 5 = 67.
    return result * 31 + request.hashCode();
  }

  @Override
  public final String toString() {
    return "Response(result=" + result + ", request=" + request + ")";
  }
}
