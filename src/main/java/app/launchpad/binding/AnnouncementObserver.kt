/*
 * Index 0 posts an error message, and index 1 posts whether the given user may edit the
 * announcement. Any other index clears deleting and posts the error message.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModel

class AnnouncementObserver(private val viewModel: AnnouncementViewModel?,
                           private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when(index) {
        0    -> { (value as Throwable).run { viewModel!!.error.postValue(toRetrofitException().message) } }
        // This is true only when the view model is editable and the user is the announcement's
        // teacher, and the result goes to loading.
        1    -> { viewModel!!.loading.postValue(viewModel.isEditable && (value as User).id == viewModel.announcement.teacher.id) }
        else -> { viewModel!!.deleting.postValue(false); viewModel.error.postValue((value as Throwable).toRetrofitException().message) }
    }
}
