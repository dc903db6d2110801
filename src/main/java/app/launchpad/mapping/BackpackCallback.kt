/*
 * One function object serves several stream steps, chosen by kind. It pushes a loading flag to the
 * repository's processor, builds the repository's id-to-application index, or marks library models
 * against that index. Kind 2 must run before kinds 3 and above, because those read
 * applicationsById; until then every lookup misses.
 */
package app.launchpad.mapping

import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.base.Body
import com.milanor.launchpad.repository.BackpackRepository
import io.reactivex.processors.BehaviorProcessor

/**
 * Shared callback for the backpack streams: [kind] picks the step
 * (loading flag on success or error, indexing class applications, or marking library apps).
 */
class BackpackCallback(
    val repository: BackpackRepository,
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? =
      when (kind) {
        0 -> {
          (repository.processor as BehaviorProcessor<Any?>).onNext(true)
          Unit
        }
        1 -> {
          (repository.processor as BehaviorProcessor<Any?>).onNext(false)
          Unit
        }
        2 ->
            (value as Class).applications.also {
              // Only the first application per appId is kept, so two entries with appId 7 index
              // just the earlier one.
              repository.applicationsById =
                  it.groupBy { it.appId }.mapValues { (_, apps) -> apps.first() }
            }
        3 ->
            (value as Body<LibraryAppModel>).data.onEach { model ->
              val application: Application? = repository.applicationsById[model.id]
              // A found, non-editable application locks the model; otherwise the model is added
              // only if it was found and is editable.
              if (application != null && !application.editable) model.setLocked(true)
              else model.setAdded(application?.editable ?: false)
            }
        else -> {
          // This branch marks models like kind 3 but also returns the body's total as a pair.
          val body = value as Body<LibraryAppModel>
          body.data
              .onEach { model ->
                val application: Application? = repository.applicationsById[model.id]
                if (application != null && !application.editable) model.setLocked(true)
                else model.setAdded(application?.editable ?: false)
              }
              .let { it to body.total }
        }
      }
}
