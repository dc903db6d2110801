/*
 * Sends ADFS password login to one of two IAdfsManager delegates, choosing a delegate on each
 * access from the stored school and the cached login config. result and login each repeat that
 * choice, so they only match when the school and config do not change between the two calls.
 * prompt merges both delegates' prompt streams once at construction, so subscribers see prompts
 * from either delegate, whichever one is chosen.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IAdfsManager
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.AdfsType
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository

import io.reactivex.Completable
import io.reactivex.Flowable

import org.reactivestreams.Subscriber

class MergedAdfsManager(
    private val adfsManager: IAdfsManager,
    private val tmsAdfsManager: IAdfsManager,
    private val schoolRepository: ISchoolRepository,
    private val loginConfigRepository: ILoginConfigRepository
) : IAdfsManager {

    override val result: Subscriber<Action<Boolean>>
        get() = if (isTmsLogin()) {
            tmsAdfsManager.result
        } else {
            adfsManager.result
        }
    override val prompt: Flowable<Boolean> = Flowable.merge(tmsAdfsManager.prompt, adfsManager.prompt)

    override fun login(password: String): Completable {
        return if (isTmsLogin()) {
            tmsAdfsManager.login(password)
        } else {
            adfsManager.login(password)
        }
    }

    // TMS login is used only for TMS schools whose login config selects the TMS ADFS type
    private fun isTmsLogin(): Boolean {
        // Both !! require a stored school and, for tms schools, a cached login config; a missing
        // one throws NullPointerException out of result or login.
        val school = schoolRepository.getSchool()!!
        if (school.tms) {
            val loginConfig = loginConfigRepository.getCachedLoginConfig()!!
            return loginConfig.adfsType == AdfsType.TMS
        }
        return false
    }

}
