/*
 * Bundles four separate handlers behind one function, selected by kind and fed by the Any-typed
 * target and context slots plus a Boolean flag. Kind 0 builds the initializer startup chain, and
 * kind 1 edits favorites and republishes them. Kind 2 resets a library item after a failed
 * request, and other kinds attach a click action to a semantics receiver. The typed constructors
 * fix kind to 2 or 3 so the slots match what invoke casts them to. With the general constructor
 * the caller must pair kind with matching types, or invoke throws ClassCastException.
 */
package com.milanor.authentication.ui.model

import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.camera.camera2.internal.compat.workaround.SharedCallback
import app.login.callbacks.IndexedResultMapper
import app.login.callbacks.StringPairMapper
import com.milanor.authentication.network.model.LoginConfig
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Optional
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.FavoritesRepository
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryBaseViewModel
import com.milanor.launchpad.ui.compose.favorites.FavoriteClickAction
import filters.AppMatcher
import io.reactivex.Single

class MultiPurposeCallback : (Any?) -> Any? {

    val target: Any
    val context: Any
    val kind: Int
    val flag: Boolean

    constructor(target: Any, kind: Int, context: Any, flag: Boolean) {
        this.target = target
        this.context = context
        this.kind = kind
        this.flag = flag
    }

    constructor(target: LibraryAppItemViewModel, flag: Boolean, context: LibraryBaseViewModel) {
        this.target = target
        this.context = context
        this.kind = 2
        this.flag = flag
    }

    constructor(target: String, context: Function1<*, *>, flag: Boolean) {
        this.target = target
        this.context = context
        this.kind = 3
        this.flag = flag
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val manager = target as IUserManager
                val model = context as InitializerViewModel

                val optionalUser = p1 as Optional<*>
                val status: Status

                // If flag is set, the user is cleared and the status is DIALOG. Otherwise a
                // present user gives MAIN, and an absent one is cleared and gives LOGIN; for
                // example, flag=false with an empty Optional yields LOGIN.
                when {
                    flag -> {
                        manager.clearUser()
                        status = Status.DIALOG
                    }

                    optionalUser.hasValue -> status = Status.MAIN
                    else -> {
                        manager.clearUser()
                        status = Status.LOGIN
                    }
                }

                //fetch login config
                val school = model.schoolRepository.getSchool()!!
                // The stored school is force-unwrapped, so startup with no school throws
                // NullPointerException here, before any request.
                val settingsCode = school.settingsCode

                // A failed config fetch is replaced through SharedCallback kind 5. The result is
                // then mapped through IndexedResultMapper with the settings code and handed to
                // InitializerStatusCallback kind 2. The status chosen above is emitted only after
                // that Completable finishes.
                return model.loginConfigRepository
                    .fetchLoginConfig(settingsCode)
                    .onErrorReturn(SharedCallback(model, 5) as Function<Throwable, LoginConfig>)
                    .map(IndexedResultMapper(13, StringPairMapper(settingsCode, 1)))
                    .flatMapCompletable(IndexedResultMapper(4, InitializerStatusCallback(model, 2)) as Function<Any?, CompletableSource>)
                    .andThen(Single.just(status))
            }

            1 -> {
                val favoritesRepository = target as FavoritesRepository
                val model = context as AppModel
                val appId = p1 as String

                when {
                    // With flag set the model is added; otherwise every entry that AppMatcher
                    // matches against it is removed.
                    flag -> favoritesRepository.favorites.add(model)
                    else -> favoritesRepository.favorites.removeAll(AppMatcher(model, 1))
                }

                // Republishes the whole list after each change. The cast requires favorites to be
                // an ArrayList.
                favoritesRepository.processor.onNext(favoritesRepository.favorites as ArrayList<AppModel>)
            }

            2 -> {
                val itemViewModel = target as LibraryAppItemViewModel
                val baseViewModel = context as LibraryBaseViewModel

                val throwable = p1 as Throwable

                itemViewModel.inProgressLiveData.value = false
                // Sets added to the negation of flag and stops the item's progress before the
                // converted error is shown on the base model.
                itemViewModel.added = !(flag)

                baseViewModel.emptyLiveData.value = false
                baseViewModel.error.value = throwable.toRetrofitException()
            }

            else -> {
                val label = target as String
                val action = context as Function1<*, *>
                val s = p1 as SemanticsPropertyReceiver

                // Registers a semantics click with the given label. The click runs
                // FavoriteClickAction kind 2, which wraps the action and the flag.
                s.onClick(label, FavoriteClickAction(2, action, flag) as () -> Boolean)
            }
        }
        return Unit
    }
}
