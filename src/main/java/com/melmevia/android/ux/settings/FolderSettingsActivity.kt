/*
 * A settings screen for one account's folders: it checks the account, shows the account's email as
 * the subtitle and places FolderSettingsFragment in the content area. A FolderSettingsPresenter
 * calls back through the FolderView methods. The activity forwards those calls to the fragment and
 * passes the user's pin changes to the presenter. The presenter is resumed when created and paused
 * in onDestroy.
 */
package com.melmevia.android.ux.settings

import android.os.Bundle

import com.melmevia.android.R
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.ux.interfaces.FolderView

/**
 * Hosts FolderSettingsFragment, where the folders of the account given by KEY_ACCOUNT_ID are
 * pinned or unpinned.
 */
class FolderSettingsActivity : SecondaryActivity(), FolderView {

    private var mFragment: FolderSettingsFragment? = null
    private var mPresenter: FolderSettingsPresenter? = null

    override fun needsEventBus(): Boolean = false

    override fun subtitleEnabled(): Boolean = true

    override fun astroPostCreate(savedInstanceState: Bundle?) {
        super.astroPostCreate(savedInstanceState)
        setTitle(R.string.settings_folder_title)
    }

    override fun astroPostCreateAsync() {
        val accountId = intent.getStringExtra(KEY_ACCOUNT_ID)
        val account = PexAccountManager.getInstance().getAccount(accountId)
        // A missing extra or an unknown account closes the screen before any presenter or fragment
        // exists. Both stay null, so the FolderView callbacks then do nothing.
        if (accountId == null || account == null) {
            finish()
            return
        }
        setSubtitle(account.accountEmail)
        mPresenter = FolderSettingsPresenter(accountId, this)
        mPresenter?.resume()
        val fragment = FolderSettingsFragment.newInstance(accountId)
        mFragment = fragment
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    override fun onDestroy() {
        // The presenter is paused only here, not in onPause, so it stays active until the activity
        // is destroyed.
        mPresenter?.pause()
        super.onDestroy()
    }

    override fun mayRefreshFolderChanges() {
        mFragment?.mayRefreshFolderChanges()
    }

    override fun onPinChanged(accountId: String?, folderName: String?, isPinned: Boolean) {
        // The progress bar shows until the presenter calls hideProgressBar. accountId is not used,
        // because the presenter was built with its own account id.
        mFragment?.showProgressBar()
        mPresenter?.changeFolderPinState(folderName, isPinned)
    }

    override fun hideProgressBar() {
        mFragment?.hideProgressBar()
    }

    companion object {
        val KEY_ACCOUNT_ID = "accountId"
    }
}
