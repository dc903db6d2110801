/*
 * Turns a date range into a class's login data and posts it as view state. Case 0 fetches logins
 * for the range, runs case 3 on subscribe to show loading, and reshapes the result with case 4
 * into a map from day to the set of user ids that logged in. Case 2 builds the date, student and
 * attendance lists from that map, and case 1 reports a failure. Cases 1 and 2 both post loading as
 * false, ending the state that case 3 began.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.backpack.Login
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.classes.AttendanceItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ExtendedDateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentItemViewModel
import launchpad.paging.FunctionConsumer
import java.util.Date

/**
 * Callbacks of [LoginsViewModel]; [caseIndex] selects which one this instance runs.
 */
class LoginsFunction(val viewModel: LoginsViewModel, val caseIndex: Int) :
	kotlin.Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			0 -> {
				// p1 must be a Pair of start and end dates; any other type throws
				// ClassCastException.
				val (first, second) = (p1 as Pair<Date, Date>)
				return viewModel.analyticsRepository.getClassLogins(
					listOf(viewModel.classId),
					first,
					second
				).doOnSubscribe(FunctionConsumer(21, LoginsFunction(viewModel, 3)))
					.map(RxFunctionAdapter(8, LoginsFunction(viewModel, 4)))
			}
			1 -> {
				// Clears the loading flag before posting the error, so the spinner never stays on
				// after a failure.
				val error = (p1 as Throwable)
				viewModel.loading.postValue(false)
				viewModel.error.postValue(error.toNetworkError())
				return Unit
			}
			2 -> {
				val (students, dates, logins) = (p1 as Triple<List<Student>, List<Date>, Map<String, Set<String>>>)
				viewModel.loading.postValue(false)

				// The total given to each date item is the student count, raised to 1 when the
				// list is empty, so a date item never gets a total of zero.
				val size = students
					.run { if (isNotEmpty()) size else 1 }

				// Each date item gets the number of distinct users who logged in that day, or 0
				// when the day is missing; a lookup hits only when the Login.day keys from case 4
				// match the DATE_FORMAT text exactly.
				viewModel.datesLiveData.postValue(
					dates
						.mapIndexed { index, date ->
							ExtendedDateItemViewModel(
								viewModel.resourceManager,
								date,
								logins[LoginsViewModel.DATE_FORMAT.format(date)].run { this?.size ?: 0 },
								size,
								index
							)
						}
				)

				// Students and attendance cells are built in the same order, so cell row i belongs
				// to students[i]; e.g. with 3 dates, student 1 on day 2 gets cell id 1*3+2 = 5.
				viewModel.students.postValue(
					students
						.mapTo(mutableListOf()) { StudentItemViewModel(it) }
				)

				// One attendance cell per student and day, numbered row by row, one row per student
				viewModel.attendancesLiveData.postValue(
					students
						.mapIndexed { id, student ->
							dates
								.mapIndexed { index, date ->
									AttendanceItemViewModel(
										id * dates.size + index,
										logins[LoginsViewModel.DATE_FORMAT.format(date)]
											.run { this?.contains(student.id) ?: false }
									)
								}
						}
						.flatten()
				)
				return Unit
			}
			3 -> {
				// Runs on subscribe, before any result or error arrives.
				viewModel.loading.postValue(true)
				return Unit
			}
			else -> return ((p1 as Map<*, *>)[viewModel.classId]!! as Iterable<Login>)
				.groupBy { it.day }
				.mapValues { (_, login) ->
					login
						.map { it.users }
				}
				.mapValues { (_, users) ->
					users
						.flatten()
						.toSet()
				}
		}
	}
}
