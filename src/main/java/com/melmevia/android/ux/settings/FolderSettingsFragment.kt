/*
 * Shows a scrollable list of one account's folders for pinning and reports each pin toggle to the
 * hosting activity. newInstance puts the account id in the arguments bundle, onCreate reads it,
 * onViewCreated gives it to the adapter, and every pin change is passed to the FolderView host
 * along with that id. The host can also show or hide a progress overlay and ask the adapter to
 * refresh its folder list.
 */
package com.melmevia.android.ux.settings

import android.app.Fragment
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.melmevia.android.R
import com.melmevia.android.ux.interfaces.FolderView
import com.melmevia.android.ux.main.FontCache
import com.melmevia.android.ux.main.adapters.PinFolderListAdapter

/**
 * A fragment for the folder settings (pin or unpin folders)
 */
class FolderSettingsFragment : Fragment() {

    /**
     * Created in onCreate so it exists before onViewCreated attaches it to the list.
     */
    private var mAdapter: PinFolderListAdapter? = null
    private var mFolderView: FolderView? = null
    /**
     * Stays empty when the arguments or the key are missing, and that empty id is then passed to
     * the adapter and to pin callbacks.
     */
    private var mAccountId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            arguments.getString(FolderSettingsActivity.KEY_ACCOUNT_ID)
                    ?.let { mAccountId = it }
        }
        mAdapter = PinFolderListAdapter()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView().findViewById<RecyclerView>(R.id.settings_folder_list).layoutManager = LinearLayoutManager(activity)
        getView().findViewById<RecyclerView>(R.id.settings_folder_list).adapter = mAdapter
        mAdapter?.selectAccount(mAccountId)
        // Only the folder id and the new pinned state are forwarded; position is not used.
        mAdapter?.setPinClickListener(object : PinFolderListAdapter.PinImageClickListener {
            override fun onPinClicked(position: Int, folderId: String?, pinned: Boolean) {
                // The safe call drops the click if onActivityCreated has not yet set the host.
                mFolderView?.onPinChanged(mAccountId, folderId, pinned)
            }
        })
        getView().findViewById<TextView>(R.id.header_text).typeface = FontCache.roboto()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater?.inflate(R.layout.fragment_folder_settings, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement FolderView.
        mFolderView = activity as FolderView
    }

    /**
     * Like showProgressBar, this needs the fragment's view, so it only works between onCreateView
     * and onDestroyView.
     */
    fun hideProgressBar() {
        getView().findViewById<RelativeLayout>(R.id.progress_bar_container).visibility = View.GONE
    }

    fun showProgressBar() {
        getView().findViewById<RelativeLayout>(R.id.progress_bar_container).visibility = View.VISIBLE
    }

    fun mayRefreshFolderChanges() {
        // Whether the list actually reloads is decided by the adapter.
        mAdapter?.mayRefreshFolderList()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment FolderSettingsFragment.
         */
        fun newInstance(accountId: String): FolderSettingsFragment {
            val args = Bundle()
            // Same key that onCreate reads the account id from.
            args.putString(FolderSettingsActivity.KEY_ACCOUNT_ID, accountId)
            val fragment = FolderSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}// Required empty public constructor
