/*
 * Mode zero forwards the first bza found in a tmv update's list downstream and skips updates that
 * have none. A nonzero mode stores each bza on a SettingsActivityHost.
 */
package unnamed

class FirstLayoutCollector(
    val mode: Byte
) : ResultMapper2 {
    lateinit var collector: Any

    override suspend fun o(value: Any) {
        if (mode != 0.toByte()) {
            val feature = value as bza
            val host = collector as SettingsActivityHost

            // An equal value skips both the store and the layout pass.
            if (feature != host.m0) {
                host.m0 = feature
                host.requestLayout()
            }
        } else {
            val downstream = collector as ResultMapper2
            val update = value as tmv
            val feature = update.a.filterIsInstance<bza>().firstOrNull()
            if (feature != null) {
                downstream.o(feature)
            }
        }
    }
}
