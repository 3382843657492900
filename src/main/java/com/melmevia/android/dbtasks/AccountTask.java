/*
 * Groups three background jobs on account rows, each an AsyncTask that does its database work in
 * doInBackground and then, from onPostExecute on the UI thread, hands the result and an opaque
 * caller context to its own OnCompleteCallback. AccountListTask reads every account through the
 * reading provider. The other two fetch one account by id through the writing provider, change
 * fields on it and save it with updateAccount. Results pass between the two phases in instance
 * fields, so each object serves a single run, which is started through invoke.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.server.PexAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a holder for the nested task classes and declares no members of its own.
 */
public abstract class AccountTask
{
    public static class AccountListTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        public interface OnCompleteCallback
        {
            void onComplete(List<DBAccount> accountList, Object context);
        }

        /**
         * Starts empty so the callback always receives a non-null list; when the provider returns
         * null or no rows, the list stays empty.
         */
        List<DBAccount> accountList = new ArrayList<DBAccount>();
        /**
         * Passed back unchanged to the callback; the task itself never reads it.
         */
        Object context;
        OnCompleteCallback callback;

        public AccountListTask(OnCompleteCallback callback)
        {
            this.callback = callback;
        }

        public AccountListTask(OnCompleteCallback callback, Object context)
        {
            this.callback = callback;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            List<DBAccount> accounts = DBAccountProvider.readingProvider().getAllAccounts();
            // The null check is what guards addAll; the size check only skips adding an empty
            // list.
            if (accounts != null && accounts.size() > 0)
            {
                accountList.addAll(accounts);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // A null callback is allowed: the query still runs and the result is dropped.
            if (callback != null)
            {
                callback.onComplete(accountList, context);
            }
        }

        @Override
        public void invoke()
        {
            // Entry point from AstroBaseTask; it hands this task to ThreadUtils.runAsyncTask
            // rather than calling execute here, and since an AsyncTask instance can run only once,
            // each run needs a new task.
            ThreadUtils.runAsyncTask(this);
        }
    }

    public static class UpdateAccountInfoTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        public interface OnCompleteCallback
        {
            void onComplete(DBAccount account, Object context);
        }

        /**
         * Set in doInBackground and read in onPostExecute; it stays null when no account matches
         * accountId, and that null is what the callback receives.
         */
        DBAccount account;
        Object context;
        OnCompleteCallback callback;
        String accountId;
        String displayName;
        String description;

        public UpdateAccountInfoTask(String accountId, String displayName, String description, OnCompleteCallback callback)
        {
            // Chains to the full constructor with a null context.
            this(accountId, displayName, description, callback, null);
        }

        public UpdateAccountInfoTask(String accountId, String displayName, String description,
                                     OnCompleteCallback callback, Object context)
        {
            this.callback = callback;
            this.context = context;
            this.accountId = accountId;
            this.displayName = displayName;
            this.description = description;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            DBAccountProvider provider = DBAccountProvider.writingProvider();

            // The same writing provider does both the lookup and the later update.
            account = provider.getAccountById(accountId);
            if (account != null)
            {
                // Both setters are called unconditionally, so a null displayName or description is
                // passed straight through rather than skipped.
                account.setAccountName(displayName);
                account.setAccountDescription(description);
                provider.updateAccount(account, true);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            if (callback != null)
            {
                callback.onComplete(account, context);
            }
        }

        @Override
        public void invoke()
        {
            ThreadUtils.runAsyncTask(this);
        }
    }

    public static class UpdateAccountAliasesTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        public interface OnCompleteCallback
        {
            void onComplete(DBAccount account, Object context);
        }

        DBAccount account;
        Object context;
        OnCompleteCallback callback;
        String accountId;
        /**
         * Filled with a copy at construction, so later changes to the caller's list do not change
         * what is written; a null aliases argument makes addAll throw a NullPointerException.
         */
        List<PexAlias> aliases = new ArrayList<>();

        public UpdateAccountAliasesTask(String accountId, List<PexAlias> aliases, OnCompleteCallback callback)
        {
            this(accountId, aliases, callback, null);
        }

        public UpdateAccountAliasesTask(String accountId, List<PexAlias> aliases, OnCompleteCallback callback,
                                        Object context)
        {
            this.callback = callback;
            this.context = context;
            this.accountId = accountId;
            this.aliases.addAll(aliases);
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            DBAccountProvider provider = DBAccountProvider.writingProvider();

            account = provider.getAccountById(accountId);
            if (account != null)
            {
                // serialize the aliases to JSON
                Gson gson = new Gson();
                // Gson turns the whole list into one JSON array string, which replaces the
                // account's aliases value; an empty list is stored as "[]".
                String aliasesJson = gson.toJson(aliases);
                account.setAliases(aliasesJson);
                provider.updateAccount(account, true);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            if (callback != null)
            {
                // Receives the updated account, or null when the id was not found.
                callback.onComplete(account, context);
            }
        }

        @Override
        public void invoke()
        {
            ThreadUtils.runAsyncTask(this);
        }
    }
}
