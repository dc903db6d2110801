/*
 * The constructor index routes each value for an AnnouncementsViewModel to one branch. Index 1
 * remembers the chosen announcement and turns the item action into an event. Indices 2 to 4 and
 * the default branch clear loading first, then post an error, the filter state or the item list.
 * The default branch needs a pair of announcements and the current user, and the user decides
 * which items can be changed.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementActionType
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsAction
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModel

class AnnouncementsObserver(private val viewModel: AnnouncementsViewModel,
                            private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when(index) {
        0 -> { (value as Pair<*, *>).let {
            // The empty state is shown only when both pair values are exactly false, so a null or
            // true in either keeps it hidden.
            viewModel.emptyStateLiveData.postValue(it.first == false && it.second == false) } }
        1 -> { (value as Action<AnnouncementActionType, Announcement>).first.let { type ->
            value.second.let { announcement ->
                viewModel.announcement = announcement
                // Each of the three handled types maps to its own action, and DATE leads to
                // DELETE. Any other type posts no event.
                when(type) {
                    AnnouncementActionType.INFO -> { viewModel.event.postValue(Action(AnnouncementsAction.OPEN, announcement)) }
                    AnnouncementActionType.EDIT -> { viewModel.event.postValue(Action(AnnouncementsAction.EDIT, announcement)) }
                    AnnouncementActionType.DATE -> { viewModel.event.postValue(Action(AnnouncementsAction.DELETE, announcement)) }
                    else -> {} } } } }
        2 -> { viewModel.loadingLiveData.postValue(false); (value as Throwable).run { viewModel.error.postValue(toRetrofitException().message) } }
        // The filter state is true when the filtered list has no announcements.
        3 -> { viewModel.loadingLiveData.postValue(false); viewModel.filterLiveData.postValue((value as List<Announcement>).isEmpty()) }
        4 -> { viewModel.loadingLiveData.postValue(false); (value as Throwable).run { viewModel.error.postValue(toRetrofitException().message) } }
        else -> { viewModel.loadingLiveData.postValue(false); (value as Pair<List<Announcement>, User>).let { (announcements, user) ->
            viewModel.emptyLiveData.postValue(announcements.isEmpty())
            // An item is class-scoped when classId is set. It can be changed only when adding is
            // allowed and the current user is its teacher.
            viewModel.items.postValue(announcements.map { AnnouncementItemViewModel(it, viewModel.classId != null,
                    viewModel.allowAdd && it.teacher.id == user.id,
                    viewModel.itemAction) })
        } }
    }
}
