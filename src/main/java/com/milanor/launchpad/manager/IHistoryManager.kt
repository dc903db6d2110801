/*
 * Declares the recently-opened history: entries with optional saved Bundles, lookup by app, a
 * Flowable of the whole list, removal and clearing as Rx types, and a suspended flag that resume
 * clears.
 */
package com.milanor.launchpad.manager

import android.os.Bundle
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable

interface IHistoryManager {

    val isSuspended: Boolean

    fun resume()

    fun loadBundle(history: History): Bundle?

    fun addHistory(history: History, bundle: Bundle?)

    fun findHistory(app: AppModel): Maybe<History>

    fun addApp(appModel: AppModel, bundle: Bundle?)

    fun addSsoApp(ssoExtension: SsoExtension, bundle: Bundle?)

    /**
     * Takes a nullable model, though HistoryManager requires it non-null.
     */
    fun removeApp(model: AppModel?): MaybeFlatMapCompletable<History>

    fun removeHistory(history: History): CompletablePeek

    fun historyFlow(): Flowable<List<History>>

    fun syncSettings(): Completable

    fun clearHistory(): CompletablePeek

}
