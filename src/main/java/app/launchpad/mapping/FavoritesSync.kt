/*
 * Keeps favorite apps in step with the list of favorite ids. Kind 0 turns the ids into apps in id
 * order and publishes that list to the repository's processor, leaving null wherever an id has no
 * matching app. Any other kind takes a list of that shape and, if it contains nulls, sends only
 * the ids that resolved back to the server. For example, ids [3, 7, 9] with apps for 3 and 9
 * publish [app3, null, app9], and the cleanup then sends appIds [3, 9].
 */
package app.launchpad.mapping

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.FavoritesRepository
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy

// kind selects which of the two favorites callbacks this instance performs
class FavoritesSync(private val repository: FavoritesRepository, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val (favoriteApps, favorites) = param as Pair<List<AppModel>, List<Long>>
                // Each id is looked up with a linear search, and if two apps share an id the first
                // one wins.
                val favoriteLibraryApps = favorites.map { id ->
                    favoriteApps.find { it.id == id }
                }
                (repository.processor as BehaviorProcessor<Any?>).onNext(favoriteLibraryApps)
                // Subscribers to the processor see the list with nulls before this field is
                // replaced by the null-free copy.
                repository.favorites = favoriteLibraryApps.filterNotNull().toMutableList()
            }
            else -> {
                val favorites = (param as List<AppModel?>?)!!
                val existingFavorites = favorites.filterNotNull()
                // favorites that no longer resolve to an app are dropped on the server
                if (favorites.size != existingFavorites.size) {
                    val existingIds = existingFavorites.map { it.id }
                    repository.favoriteClient.updateFavorites(mapOf("appIds" to existingIds))
                        .subscribeBy(onError = ResponseMapper(17) as (Throwable) -> Unit)
                }
            }
        }
    }
}
