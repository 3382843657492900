/*
 * Lets the user edit one rich-text HTML signature per sender address of an account, meaning a
 * "Default" entry for the account plus one per alias, each with a switch for attaching it by
 * default. onCreate loads each signature and its enabled flag into mAliases, which sets row order,
 * and mSignatures, which holds the state keyed by alias. The inner Adapter binds one rich-text row
 * per alias. Edits return to the map when a row leaves the list, when its switch changes, and in
 * onPause. onPause then saves each entry through PexAccountManager and SettingsManager, and each
 * row's RTManager is released in onDestroyView.
 */
package com.melmevia.android.ux.settings

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.melmevia.android.R
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.db.DBAccountProvider
import com.melmevia.android.settings.SettingsManager
import com.melmevia.android.utils.letMultiple
import com.melmevia.android.ux.main.AstroAlertDialog
import com.melmevia.android.ux.main.AstroHorizontalRichTextToolbar
import com.melmevia.android.ux.main.HuskyMailApplication
import com.onegravity.rteditor.RTEditText
import com.onegravity.rteditor.RTManager
import com.onegravity.rteditor.api.RTApi
import com.onegravity.rteditor.api.RTMediaFactoryImpl
import com.onegravity.rteditor.api.RTProxyImpl
import com.onegravity.rteditor.api.format.RTFormat

/**
 * A fragment for editing signatures.
 *
 */
class SignatureEditorFragment : Fragment() {
    /**
     * Restored from saved state first, otherwise read from the arguments; onSaveInstanceState
     * writes it back under the same key.
     */
    private var mAccountId: String? = null
    private val LOG_TAG = "SettingsActivity"
    private val mLogger = HuskyMailLogger(LOG_TAG, SignatureEditorFragment::class.java.name)
    /**
     * Signatures longer than this many characters are not saved in onPause and raise the error
     * dialog instead.
     */
    private val MAX_CHARACTERS = 100000

    /**
     * Lazy, so the dialog is built from the current activity only when a too-long signature is
     * first found.
     */
    private val mSignatureTooLongDialog: AstroAlertDialog by lazy {
        AstroAlertDialog.Builder(activity).setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.error)
                .setBodyTextResource(R.string.signature_too_large).build()
    }
    /**
     * Row order for the adapter; when an account id exists, index 0 is the "Default" entry,
     * followed by aliases in the order DBAccountProvider returns them.
     */
    private val mAliases = ArrayList<String>()
    /**
     * Latest known values per alias, used both for binding rows and for saving; entries are
     * replaced as a whole, never changed in place.
     */
    internal val mSignatures = HashMap<String, SignatureInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAccountId = savedInstanceState?.getString(SignatureEditorActivity.KEY_ACCOUNT_ID)
                ?: arguments.getString(SignatureEditorActivity.KEY_ACCOUNT_ID)
        // Without an account id both collections stay empty and the list shows no rows.
        mAccountId?.let {
            val accountId = it
            val account = PexAccountManager.getInstance()?.getAccount(it)
            val signature = PexAccountManager.getInstance()?.getSignature(it, null)
            // The default entry's enabled flag is keyed by account id, while aliases use their
            // e-mail (157); onPause saves with the same keys.
            val enabled = SettingsManager.getSignatureEnabledSetting(activity, accountId)
            val defaultSignatureInfo = SignatureInfo(signature, enabled)
            // "Default" is a marker key; onPause turns it back into a null alias when saving the
            // signature.
            mAliases.add(0, "Default")
            mSignatures["Default"] = defaultSignatureInfo

            // An e-mail repeated here would appear twice in mAliases but share one map entry, so
            // both rows would show the last loaded values.
            for (alias in DBAccountProvider.getAliases(account)) {
                val aliasSignature = PexAccountManager.getInstance()?.getSignature(it, alias.email())
                val aliasEnabled = SettingsManager.getSignatureEnabledSetting(activity, alias.email())
                mAliases.add(alias.email())
                mSignatures.put(alias.email(), SignatureInfo(aliasSignature, aliasEnabled));
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.signature_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(view.context)
        getView().findViewById<RecyclerView>(R.id.recycler_view).adapter = Adapter()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SignatureEditorActivity.KEY_ACCOUNT_ID, mAccountId)
    }

    override fun onPause() {
        super.onPause()
        // findViewHolderForAdapterPosition returns null for rows not in the list; those rows use
        // the map, which was updated when their view left the list.
        val lastIndex = mAliases.size - 1
        mLogger.logDebug("SignatureEditor - saving aliases, num: ${mAliases.size}")
        for (index in 0..lastIndex) {
            // Visible rows hand back a holder, and their live editor text and switch replace the
            // map entry before it is saved.
            val holder = getView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(index) as? ViewHolder

            if (holder != null) {
                mSignatures[holder.mAlias] = SignatureInfo(holder.itemView.findViewById<RTEditText>(R.id.signature).getText(RTFormat.HTML), holder.itemView.findViewById<Switch>(R.id.attach_by_default_switch).isChecked)
            }
            run {

                val currentAlias = mAliases[index]
                mLogger.logDebug("SignatureEditor - processing $currentAlias")

                letMultiple(mAccountId, currentAlias) { accountId, alias ->
                    val mSignature = mSignatures[currentAlias]?.signature
                    // A missing entry counts as enabled, matching the switch default used when
                    // binding.
                    val mEnabled = mSignatures[currentAlias]?.enabled ?: true

                    mLogger.logDebug("SignatureEditor - $currentAlias -> $mSignature enabled: $mEnabled")
                    // For example, a 100001-character signature is over the limit, so its text is
                    // not stored, but its enabled flag is still saved below.
                    if (MAX_CHARACTERS < (mSignature?.length ?: 0)) {

                        // signature size exceeds limit -- don't set, show error
                        maybeShowSignatureTooLongDialog()
                    } else {


                        // signature size is OK.
                        mSignature?.let { signature ->
                            if ("Default" == alias) {
                                // A null alias selects the account's own signature, the same one
                                // onCreate loaded with getSignature(it, null).
                                PexAccountManager.getInstance()?.setSignature(accountId, null, signature)
                            } else {
                                PexAccountManager.getInstance()?.setSignature(accountId, alias, signature)
                            }
                        }
                    }
                    if ("Default" == alias) {
                        // Uses the application context rather than the fragment's activity.
                        SettingsManager.setSignatureEnabledSetting(HuskyMailApplication.getAppContext(), accountId, mEnabled)
                    } else {
                        SettingsManager.setSignatureEnabledSetting(HuskyMailApplication.getAppContext(), alias, mEnabled)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before the view is torn down, so getView() still returns it here.
        val view = getView()?.findViewById<RecyclerView>(R.id.recycler_view)
        val count = view?.adapter?.itemCount
        count?.let { itemCount ->
            for (index in 0..itemCount) {
                val holder = view?.findViewHolderForAdapterPosition(index) as ViewHolder?
                if (holder != null) {
                    // Releases the rich-text manager of each row that still has a holder; rows
                    // that were never laid out have none to release.
                    val manager = holder.mRTManager
                    manager?.onDestroy(true)
                }
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun maybeShowSignatureTooLongDialog() {
        // Prevents stacked dialogs when several aliases fail the length check in one onPause.
        if (!mSignatureTooLongDialog.isShowing) {
            mSignatureTooLongDialog.show()
        }
    }

    /**
     * Snapshot of one row: signature HTML, or null if none was loaded, which onPause skips when
     * saving text, plus the attach-by-default flag.
     */
    data class SignatureInfo(val signature: String?, val enabled: Boolean)

    /**
     * Inner class, so it reads the fragment's mAliases and mSignatures directly.
     */
    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount() = mAliases.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val alias = mAliases[position]
            val signatureInfo = mSignatures[alias]
            // Set first, because the listeners below, onViewDetachedFromWindow and onPause all use
            // it to find this row's map entry.
            holder.mAlias = alias
            holder.itemView.findViewById<TextView>(R.id.label).text = if (("Default")==alias) HuskyMailUtils.getString(R.string.default_string) else alias
            // The toolbar and editor are registered on every bind, including when a holder is
            // reused for another alias.
            holder.mRTManager.registerToolbar(holder.itemView.findViewById<LinearLayout>(R.id.container), holder.itemView.findViewById<AstroHorizontalRichTextToolbar>(R.id.rt_toolbar))
            holder.mRTManager.registerEditor(holder.itemView.findViewById<RTEditText>(R.id.signature), true)
            holder.itemView.findViewById<RTEditText>(R.id.signature).setRichTextEditing(true, signatureInfo?.signature)
            holder.itemView.findViewById<RTEditText>(R.id.signature).setOnFocusChangeListener({ v, hasFocus ->
                holder.itemView.findViewById<LinearLayout>(R.id.text_container).setBackgroundResource(if (hasFocus) R.drawable.signature_editor_background_selected else R.drawable.signature_editor_background)
            })

            // A listener left over from an earlier bind may fire here, but it reads holder.mAlias
            // and the editor, both already updated, so it records the same values.
            holder.itemView.findViewById<Switch>(R.id.attach_by_default_switch).isChecked = signatureInfo?.enabled ?: true
            // Tapping anywhere on the preference row toggles the switch, which triggers the
            // listener below.
            holder.itemView.findViewById<LinearLayout>(R.id.attach_by_default_preference).setOnClickListener {
                holder.itemView.findViewById<Switch>(R.id.attach_by_default_switch).toggle()
            }

            // The editor's current text is saved as well, because the whole entry is replaced.
            holder.itemView.findViewById<Switch>(R.id.attach_by_default_switch).setOnCheckedChangeListener { _, isChecked ->
                mSignatures[holder.mAlias] = SignatureInfo(holder.itemView.findViewById<RTEditText>(R.id.signature).getText(RTFormat.HTML), isChecked)
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.signature_editor_item, parent, false)
            // Each holder gets its own RTApi and RTManager tied to the fragment's activity.
            return ViewHolder(view, activity)
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Keeps the row's edits in the map once it leaves the list, before its holder is
            // cached or reused for another row.
            mSignatures[holder.mAlias] = SignatureInfo(holder.itemView.findViewById<RTEditText>(R.id.signature).getText(RTFormat.HTML), holder.itemView.findViewById<Switch>(R.id.attach_by_default_switch).isChecked)
        }
    }

    /**
     * A nested class rather than an inner one, so the activity is passed in explicitly.
     */
    private class ViewHolder(itemView: View, activity: Activity) : RecyclerView.ViewHolder(itemView) {
        /**
         * Placeholder value until onBindViewHolder assigns the row's real alias.
         */
        var mAlias = "Default"
        val mRtApi: RTApi
        val mRTManager: RTManager

        init {
            val factory = RTProxyImpl(activity)
            val spanFactory = RTMediaFactoryImpl(activity, true)
            this.mRtApi = RTApi(activity, factory, spanFactory)
            this.mRTManager = RTManager(mRtApi, null)
            // The formatting toolbar is always shown for each row's editor.
            mRTManager.setToolbarVisibility(RTManager.ToolbarVisibility.SHOW)
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SignatureEditorFragment.
         */
        fun newInstance(accountId: String): SignatureEditorFragment {
            val fragment = SignatureEditorFragment()
            val args = Bundle()
            // Same key onCreate falls back to when there is no saved state.
            args.putString(SignatureEditorActivity.KEY_ACCOUNT_ID, accountId)
            fragment.arguments = args
            return fragment
        }
    }

}// Required empty public constructor
