/*
 * Turns group members and people from the groups data layer into User records, logs visual-element
 * events, and reads groups or users through suspend calls. memberKey and memberToUser read the
 * same member fields, and personToUser does the same for a Person. readGroup and lookupUser await
 * a data-layer call, log any exception as severe with its cause, then rethrow it.
 * recordVisualElement keeps a per-element set of the event types it has already sent in the
 * logger's cache.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.`$AutoValue_GroupMember`
import com.google.android.libraries.social.populous.GroupMember
import com.google.android.libraries.social.populous.Person
import com.google.android.libraries.social.populous.core.`$AutoValue_Email`
import com.google.android.libraries.social.populous.core.`$AutoValue_Photo`
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult

/** Returns the first non-empty of the member's person id, e-mail address, name and photo URL. */
fun memberKey(member: GroupMember): String {
  // Example: a member whose id is empty but who has an e-mail and a name gets the e-mail as key;
  // the name is used only when both are empty.
  val obfuscatedId = (member as `$AutoValue_GroupMember`).Z?.b0
  if (!obfuscatedId.isNullOrEmpty()) return obfuscatedId
  val email = member.i().orNull()?.e()?.let { (it as `$AutoValue_Email`).V.toString() }
  if (!email.isNullOrEmpty()) return email
  val name = member.f().orNull()
  if (!name.isNullOrEmpty()) return name
  val photo = member.k().orNull()
  // When none of the four values is present, the key is the empty string, so every such member
  // shares one key.
  return if (photo != null) (photo as `$AutoValue_Photo`).V else ""
}

/**
 * A missing name or e-mail becomes an empty string, while a missing photo URL or id stays null in
 * the User.
 */
fun memberToUser(member: GroupMember): User {
  val name = member.f().orNull() ?: ""
  val email = member.i().orNull()?.e()?.let { (it as `$AutoValue_Email`).V.toString() } ?: ""
  val formattedName = formatName(name)
  val photoUrl = member.k().orNull()?.let { (it as `$AutoValue_Photo`).V }
  val obfuscatedId = (member as `$AutoValue_GroupMember`).Z?.b0
  return User(email, name, formattedName, photoUrl, obfuscatedId)
}

fun personToUser(person: Person, id: String): User {
  val name = person.Z.firstOrNull()?.U?.toString() ?: ""
  // Only the first entry of each list is used. Unlike memberToUser, a person without an e-mail
  // takes the lookup id as its e-mail instead of an empty string.
  val email = person.V.firstOrNull()?.let { (it as `$AutoValue_Email`).V.toString() } ?: id
  val formattedName = formatName(name)
  val photoUrl = person.a0.firstOrNull()?.let { (it as `$AutoValue_Photo`).V }
  val obfuscatedId = person.b0
  return User(email, name, formattedName, photoUrl, obfuscatedId)
}

fun recordVisualElement(
  logger: VisualElementLogger,
  visualElementPath: PeopleKitVisualElementPath,
  eventType: Int,
  parentVizTag: ViewElementTag?,
) {
  val newPath = PeopleKitVisualElementPath()

  // With a parent tag, an element for that tag is passed to the new path before the caller's path
  // contents; without one, only those contents are passed.
  if (parentVizTag != null) {
    val element = TaggedVisualElement(parentVizTag)
    newPath.U.e(element)
    newPath.e(visualElementPath.U)
  } else {
    newPath.e(visualElementPath.U)
  }

  val elementPath = newPath.U
  val viewEvent =
    UserEvent().apply {
      this.eventType = eventType
      this.elementPath = elementPath
      eventName = logger.accountName
    }

  // True when this event type is recorded for the path's leading element for the first time.
  val visualElementKey = elementPath.U[0] as VisualElementKey
  val eventsByVizKey = logger.cache
  val tag = visualElementKey.tag
  var firstOccurrence = false
  // Example: the first call for a tag with type 4 stores {4} and marks a first occurrence; a later
  // type-4 call leaves the flag false, and a type-7 call adds 7 and marks it again.
  if (!eventsByVizKey.containsKey(tag)) {
    eventsByVizKey[tag] = HashSet<Int>().apply { add(eventType) }
    firstOccurrence = true
  } else if (!eventsByVizKey[tag]!!.contains(eventType)) {
    eventsByVizKey[tag]!!.add(eventType)
    firstOccurrence = true
  }

  val timeToFirstEvent =
    ViewEvent2().apply {
      accountName = logger.accountName
      event = viewEvent
      clientInfo = logger.clientInfo
      this.firstOccurrence = firstOccurrence
    }

  // The plain event goes out before the ViewEvent2 that carries the first-occurrence flag.
  logger.dispatchEvent(viewEvent)
  logger.dispatchViewEvent(timeToFirstEvent)
}

suspend fun PeopleKitGroupsDataLayer.readGroup(
  groupId: String,
  consistencyToken: String? = null,
  tokenSecret: String?,
  logger: AppLogger,
  enableGroupCapacityCheck: Boolean = false,
): PermissionsGroupResult =
  try {
    // Only the one group id is requested. If the data layer is not a PopulousGroupsDataLayer, the
    // cast fails, and that error is logged and rethrown like any other.
    val request =
      PopulousReadGroupsRequest(
        consistencyToken,
        enableGroupCapacityCheck,
        tokenSecret,
        listOf(ReadGroupsRequestKey(groupId, null)),
      )

    val response = (this as PopulousGroupsDataLayer).k(request).await()
    // An empty group list counts as a failure, so the catch below logs it before it reaches the
    // caller.
    response.groups.firstOrNull() ?: throw RuntimeException("The response has no groups.")
  } catch (e: Exception) {
    logger
      .atSevere()
      .withCause(e)
      .withInjectedLogSite(
        "com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensionsKt",
        132,
        "readGroup",
        "java/com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensions.kt",
      )
      .log("Read group didn't return a group.")
    throw e
  }

suspend fun lookupUser(layer: PeopleKitGroupsDataLayer, obfusId: String?, logger: AppLogger): User {
  try {
    val groupResult = (layer as PopulousGroupsDataLayer).i(obfusId).await()
    if (obfusId == null) throw NullPointerException("Null id")
    // The person is looked up in the result's people map under a PersonId built from the given id
    // with type 1.
    val person =
      groupResult.people[
          PersonId().apply {
            id = obfusId
            type = 1
          }]
    if (person != null) return personToUser(person, obfusId)

    // When no person matches, the not-found message is logged, then the status code and the first
    // error when present, before failing.
    logger
      .atSevere()
      .withInjectedLogSite(
        "com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensionsKt",
        91,
        "lookupUser",
        "java/com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensions.kt",
      )
      .log("User account was not found.")
    val status = groupResult.status
    if (status != null) {
      logger
        .atSevere()
        .withInjectedLogSite(
          "com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensionsKt",
          94,
          "lookupUser",
          "java/com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensions.kt",
        )
        .log("  Status: %s", status.code)
    }
    status?.errors?.firstOrNull()?.let { errorProto ->
      logger
        .atSevere()
        .withInjectedLogSite(
          "com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensionsKt",
          98,
          "lookupUser",
          "java/com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensions.kt",
        )
        .log("  Error: %s %s", errorProto.code, errorProto.message)
    }
    // The catch below handles this like any other exception, so a missing user is logged both as
    // not found and as a failed lookup.
    throw RuntimeException("User account was not found.")
  } catch (e: Exception) {
    logger
      .atSevere()
      .withCause(e)
      .withInjectedLogSite(
        "com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensionsKt",
        104,
        "lookupUser",
        "java/com/google/android/libraries/social/peoplekit/collaborations/shared/CollaborationsExtensions.kt",
      )
      .log("User account lookup failed.")
    throw e
  }
}
