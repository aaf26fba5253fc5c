/*
 * Loads a bitmap of the given width and height for one image URL through an ImageFetcher that the
 * registry returns for the account, then passes either the bitmap or the exception to the
 * callback.
 */
package unnamed

import android.content.Context

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig

internal class AvatarBitmapLoader(
    private val registry: ShareKitViewModel,
    private val accountName: String,
    private val context: Context,
    private val imageUrl: String,
    private val width: Int,
    private val height: Int,
    private val config: PeopleKitConfig,
    private val callback: AvatarLoadCallback2,
) {
    suspend operator fun invoke() {
        try {
            // The registry is keyed by fetcher class and account name, so each account can get its
            // own fetcher.
            val next = registry.lookup(ImageFetcher::class.java, accountName) as ImageFetcher
            val fetchImageBlocking = next.fetchBitmap(imageUrl, width, height)
            // This call is inside the try, so if onAvatarLoaded throws, the same callback also
            // gets onAvatarLoadFailed.
            callback.onAvatarLoaded(fetchImageBlocking)
        } catch (exception: Exception) {
            // Failures of the lookup, cast or fetch are logged here and reported to the callback
            // instead of propagating to the caller.
            JoinPermissionsLog.logger.atError().withCause(exception).withLogSite("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 188, "ComposeModal\$<anonymous>\$<anonymous>\$<anonymous>", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt").log("GroupImageFetchingProvider failed to fetch bitmap")
            callback.onAvatarLoadFailed(exception)
        }
    }
}
