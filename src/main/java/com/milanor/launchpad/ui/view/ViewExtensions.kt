package com.milanor.launchpad.ui.view

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

// The keyboard is put away before a screen or dialog closes or another page is shown.
fun View.dismissKeyboard() = hideKeyboard()

fun View.detachView() = hideKeyboard()

fun View.clearWebView() = hideKeyboard()

fun View.refreshView() = hideKeyboard()

/**
 * Adds the fragment's menu to its activity while the view exists. With a [state] the menu is shown
 * only while the view is at least in that state, so a page of a pager shows its menu only while
 * it is the resumed one.
 */
fun <T> T.setLifecycleState(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider {
    @Suppress("DEPRECATION")
    setHasOptionsMenu(true)
    // A fragment registers once; calling again replaces the earlier registration.
    requireActivity().removeMenuProvider(this)
    if (state == null) {
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    } else {
        requireActivity().addMenuProvider(this, viewLifecycleOwner, state)
    }
}

fun <T> applyLifecycleState(fragment: T, state: Lifecycle.State?) where T : Fragment, T : MenuProvider =
    fragment.setLifecycleState(state)

fun <T> bindLifecycle(fragment: T, state: Lifecycle.State?) where T : Fragment, T : MenuProvider =
    fragment.setLifecycleState(state)

@JvmName("setupToolbarOf")
fun <T> setupToolbar(fragment: T, state: Lifecycle.State?) where T : Fragment, T : MenuProvider =
    fragment.setLifecycleState(state)

fun <T> T.setupToolbar(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.launchWhenState(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.setupFragment(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.setup(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.attachView(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.initActionBar(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.setupKeyboard(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

fun <T> T.changeFragmentPadding(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider =
    setLifecycleState(state)

fun <T> T.showLoading(state: Lifecycle.State? = null) where T : Fragment, T : MenuProvider = setLifecycleState(state)

/**
 * Binds the search action view of this item to [keyboardViewModel]: the text typed is its filter,
 * and a filter already set is shown again when the menu is rebuilt.
 */
fun MenuItem.bindSearchMenuItem(lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) {
    val searchView = actionView as SearchView
    keyboardViewModel.filter.get()?.takeIf { it.isNotEmpty() }?.let {
        expandActionView()
        searchView.setQuery(it, false)
    }
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitting only puts the keyboard away; the list already follows the text.
            searchView.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            keyboardViewModel.filter.set(newText)
            return true
        }
    })
}

fun MenuItem.setupSearchMenuItem(lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

fun MenuItem.setupSearchMenu(lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

@JvmName("setupSearchMenuOf")
fun setupSearchMenu(item: MenuItem, lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    item.bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

fun MenuItem.setupSearchView(lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

@JvmName("setupSearchViewOf")
fun setupSearchView(item: MenuItem, lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    item.bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

fun MenuItem.bindSearchMenu(lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    bindSearchMenuItem(lifecycleOwner, keyboardViewModel)

@JvmName("bindSearchMenuOf")
fun bindSearchMenu(item: MenuItem, lifecycleOwner: LifecycleOwner, keyboardViewModel: ISearchViewModel) =
    item.bindSearchMenuItem(lifecycleOwner, keyboardViewModel)
