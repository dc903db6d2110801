/*
 * Bundles stateless conversions for reactive chains: trimming strings, emptiness checks,
 * case-insensitive name filters, day ranges, sorting, and pairing locker connectors with
 * credentials. Each instance runs the one branch its selector picks and casts the Any? input to
 * that branch's type. Several selectors repeat the same conversion, such as trim or isNotEmpty. No
 * state is kept between calls.
 */
package app.launchpad.binding

import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.model.backpack.UserAppTime
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.model.user.Credential
import com.milanor.launchpad.model.user.Locker
import com.milanor.launchpad.ui.binding.model.classes.ThreadMessagesComparator
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsComparator
import com.milanor.launchpad.ui.binding.model.locker.LockerConnectorsComparator
import com.milanor.launchpad.utils.startOfDay
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import java.util.Calendar
import java.util.Date
import com.milanor.launchpad.model.backpack.Class

/** Stateless mapping and filtering functions; [selector] picks which one runs. */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class ModelTransform(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(selector) {
            0 -> return (p1 as List<Any>).isNotEmpty()
            1 -> return (p1 as String).trim()
            2 -> {
                val pair = p1 as Pair<List<Application>?, String?>
                // Keeps items whose name contains the query, ignoring case; the list and the query
                // must be non-null. Selectors 5 and 11 do the same for students and for app names.
                return pair.first!!.filter { it.name.contains(pair.second!!, true) }
            }
            3 -> return Unit
            4 -> return (p1 as String).trim()
            5 -> {
                val pair = p1 as Pair<List<Student>?, String?>
                return pair.first!!.filter { it.name.contains(pair.second!!, true) }
            }
            // A class without students yields an empty list, not null.
            6 -> return (p1 as Class).students ?: listOf<Student>()
            7 -> return (p1 as List<Any>).isNotEmpty()
            8 -> return (p1 as String).trim()
            9 -> return (p1 as List<Any>).isNotEmpty()
            10 -> return (p1 as String).trim()
            11 -> {
                val pair = p1 as Pair<List<UserAppTime>?, String?>
                return pair.first!!.filter { it.appName.contains(pair.second!!, true) }
            }
            12 -> return (p1 as Class).title
            13 -> return (p1 as Class).title
            14 -> {
                val pair = p1 as Pair<Date, Date>
                val dates = mutableSetOf<Date>()
                val calendar = Calendar.getInstance()
                // Collects each day from startOfDay of the first date up to and including
                // startOfDay of the second, one DAY_OF_YEAR step at a time, so the end of a year
                // rolls over. If the first date is later, the list is empty.
                calendar.time = pair.first.startOfDay()
                while (calendar.time <= pair.second.startOfDay()) {
                    dates.add(calendar.time)
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                return dates.toList()
            }
            15 -> {
                // This is the same day range as selector 14.
                val pair = p1 as Pair<Date, Date>
                val dates = mutableSetOf<Date>()
                val calendar = Calendar.getInstance()
                calendar.time = pair.first.startOfDay()
                while (calendar.time <= pair.second.startOfDay()) {
                    dates.add(calendar.time)
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                return dates.toList()
            }
            16 -> return (p1 as List<Class>).map { it.id }
            17 -> {
                return (p1 as List<Any?>).sortedWith(ThreadMessagesComparator())
            }
            18 -> return (p1 as String).trim()
            19 -> return Unit
            // Wraps the list in a Flowable that emits its items in order.
            20 -> return FlowableFromIterable(p1 as List<Any>)
            // Returns Unit after printing the stack trace.
            21 -> return (p1 as Throwable).printStackTrace()
            22 -> return (p1 as String).trim()
            23 -> {
                val triple = p1 as Triple<List<Any>, String, Any?>
                // Drops the third element and keeps the list and the string.
                return Pair(triple.first, triple.second)
            }
            24 -> return (p1 as String).trim()
            25 -> return (p1 as List<Any?>).sortedWith(LibraryCardsComparator())
            // True only when every element is a non-blank string, so an empty array gives true.
            26 -> return !((p1 as Array<*>).any { v -> (v as String).isBlank() })
            27 -> return (p1 as String).trim()
            28 -> return !(p1 as Boolean)
            else -> {
                val locker = p1 as Locker
                // Connectors must be non-null. After sorting, only TEXT and PASSWORD connectors
                // are kept, and each is paired with the credential whose field equals its name, or
                // with a new Credential of that name when none matches.
                val connectors = locker.connectors!!.sortedWith(LockerConnectorsComparator()).filter {
                    it.type == FieldType.TEXT || it.type == FieldType.PASSWORD
                }.map {
                    val credential = locker.credentials.find { credential ->
                        credential.field == it.name
                    } ?: Credential(it.name)
                    Pair(it, credential)
                }
                return connectors
            }
        }
    }
}
