/*
 * Shows one app's favorites as a horizontal, centered carousel and turns view-model events into
 * navigation, dialogs, toasts and activity results. Injection in onAttach must run before the lazy
 * view model is first read, because its factory takes the injected repository and coordinator plus
 * the "key_application" argument. onCreateView postpones the activity's enter transition and binds
 * the view model. onViewCreated resumes the transition once data arrives, then observes scroll
 * position, actions and errors. The two-factor path leaves through startActivityForResult with
 * request code 3 and comes back through onActivityResult into viewModel.select.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.apps.OpenAppTwoFactorActivity
import com.milanor.launchpad.adapter.ExpandedFavoriteAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AppFavoriteBinding
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.repository.IFavoriteRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.ExpandedFavoriteViewModel
import com.milanor.launchpad.ui.binding.model.favorites.ExpandedFavoriteViewModelFactory
import com.milanor.launchpad.ui.binding.model.favorites.FavoriteAction
import com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel
import com.milanor.launchpad.ui.dialogs.AccountsDialog
import com.milanor.launchpad.ui.view.PreCachingLayoutManager
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.handle
import com.milanor.launchpad.utils.showToast
import javax.inject.Inject

class ExpandedFavoriteFragment : Fragment() {

    @Inject
    lateinit var favoriteRepository: IFavoriteRepository

    @Inject
    lateinit var appsCoordinator: IAppsCoordinator

    private lateinit var binding: AppFavoriteBinding

    /**
     * Built on first access, so it needs the injected fields to be set and arguments to be
     * present; requireArguments throws when the fragment has none.
     */
    private val viewModel: IExpandedFavoriteViewModel by lazy {
        val factory = ExpandedFavoriteViewModelFactory(favoriteRepository,
                appsCoordinator, requireArguments().getParcelable<AppModel>("key_application"))
        ViewModelProvider(this, factory).get(ExpandedFavoriteViewModel::class.java)
    }

    private val adapter by lazy {
        ExpandedFavoriteAdapter(this).apply {
            // Stable ids keep item views matched to their items when the scroll listener below
            // calls notifyDataSetChanged.
            setHasStableIds(true)
        }
    }

    /**
     * Request code 3 pairs with the TWO_FACTOR_SCREEN launch below. Only RESULT_OK forwards the
     * returned app, and the non-null assertions throw if the "two_factor_app" extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                val app = intent!!.extras!!.getParcelable<AppModel>("two_factor_app")!!
                viewModel.select(app)
            }
        }
    }

    /**
     * When userComponent is null, injection is skipped and login opens instead, which leaves the
     * lateinit fields unset for any later view model access.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as LaunchpadApplication).userComponent?.inject(this)
                ?: NavigationUtils.openLogin(context as Activity)
        super.onAttach(context)
    }

    fun onBackPressed(): Boolean {
        // While the view model is in edit mode, this toggles it off and returns false. Otherwise it returns
        // true.
        if (viewModel.isEditMode) {
            viewModel.toggleEditMode()
            return false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transition stays postponed until the adapter first reports a change in
        // onViewCreated.
        requireActivity().supportPostponeEnterTransition()
        binding = DataBindingUtil.inflate<AppFavoriteBinding>(LayoutInflater.from(context), R.layout.fragment_expanded_favorite,
                null, false).apply {
            setLifecycleOwner(this@ExpandedFavoriteFragment)
            root.setOnClickListener { requireActivity().supportFinishAfterTransition() }
            // With an item of 100px and margins of 8px, the extra layout space is (100 + 2*8) * 9
            // = 1044px.
            recyclerView.layoutManager = PreCachingLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false).apply {
                // pre-lay out nine items ahead
                extraLayoutSpaceOverride = ((resources.getDimensionPixelSize(R.dimen.expanded_favorite_item) +
                        2 * resources.getDimensionPixelSize(R.dimen.expanded_favorite_item_margin)) * 9)
            }
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(false)
            // The cache size of nine matches the nine items laid out ahead.
            recyclerView.setItemViewCacheSize(9)
            setViewModel(viewModel)
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer removes itself after the first onChanged, so the enter transition starts
        // only once. Posting defers the start until the recycler view's next layout pass.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.recyclerView.post { activity!!.supportStartPostponedEnterTransition() }
                adapter.unregisterAdapterDataObserver(this)
            }
        })
        // This listener is one-shot: the first scroll state change rebinds every item and then
        // detaches it.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding.recyclerView.adapter!!.notifyDataSetChanged()
                binding.recyclerView.removeOnScrollListener(this)
            }
        })
        // The offset centers the chosen item. For example, with a 1080px screen, a 200px item and
        // 20px margins, left = (1080 - 200 - 40) / 2 = 420px.
        viewModel.scrollPosition.observe(viewLifecycleOwner, Observer<Int> { position ->
            val left = (resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.expanded_favorite_item) -
                    2 * resources.getDimensionPixelSize(R.dimen.expanded_favorite_item_margin)) / 2
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, left)
        })
        viewModel.update.observe(viewLifecycleOwner, Observer<Action<FavoriteAction, Any?>> { action ->
            val options = ActivityOptionsCompat.makeScaleUpAnimation(binding.root, binding.root.width / 2,
                    binding.root.height / 2, 0, 0).toBundle()
            when (action.first) {
                FavoriteAction.APPLICATION_SCREEN -> NavigationUtils.openApp(requireActivity(), action.second as AppModel, options)
                FavoriteAction.SSO_APPLICATION_SCREEN -> {
                    val sso = action.second as SsoExtension
                    // One account opens the app directly. Several accounts show a chooser dialog.
                    // A null or empty list opens the app with no account.
                    if (sso.userAuth != null && sso.userAuth.size == 1)
                        NavigationUtils.openSsoApp(requireActivity(), sso, sso.userAuth[0], options)
                    else if (sso.userAuth != null && sso.userAuth.size > 1)
                        AccountsDialog.newInstance(sso, options).show(childFragmentManager, null)
                    else
                        NavigationUtils.openSsoApp(requireActivity(), sso, null, options)
                }
                // The result arrives in onActivityResult under the same code, 3.
                FavoriteAction.TWO_FACTOR_SCREEN ->
                    startActivityForResult(Intent(context, OpenAppTwoFactorActivity::class.java)
                            .putExtras(bundleOf("two_factor_app" to action.second as AppModel)),
                            3)
                FavoriteAction.HISTORY_SCREEN ->
                    NavigationUtils.openHistory(requireActivity(), action.second as History, options)
                // Here the payload is a string resource id.
                FavoriteAction.MESSAGE ->
                    requireContext().showToast(getString(action.second as Int))
                // Marks the result as OK without closing, so the caller sees the change whenever
                // this activity finishes.
                FavoriteAction.CHANGE -> requireActivity().setResult(Activity.RESULT_OK)
                FavoriteAction.CLOSE -> {
                    // Only a Boolean true payload sets RESULT_OK. Null or any other value just
                    // closes.
                    if (action.second as? Boolean == true) requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().supportFinishAfterTransition()
                }
            }
        })
        // Each error is passed to the handle extension with this fragment as context.
        viewModel.error.observe(viewLifecycleOwner, Observer<RetrofitException> { error -> error.handle(this) })
    }
}
