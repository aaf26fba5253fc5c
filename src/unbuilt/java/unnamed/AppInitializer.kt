/*
 * Builds a ContextRegistry bound to the given scope, registers it with the delegate for context,
 * then passes it to tql.a inside a DeferredRequest.
 */
package unnamed

import android.content.Context

class AppInitializer(
  val delegate: DelegatingHolder,
  val context: Context
) {
  suspend operator fun invoke(scope: vql) {
    val appListener = ContextRegistry().also {
      it.scope = scope
    }
    delegate.delegate.register(context, appListener)
    tql.a(scope, DeferredRequest().apply {
      delegateHolder = this@AppInitializer.delegate
      request = appListener
    })
  }
}
