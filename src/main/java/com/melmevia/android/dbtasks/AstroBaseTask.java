package com.melmevia.android.dbtasks;

/**
 * The basic interface for Astro app tasks that have one major method, doInBackground and
 * one callback, onComplete.
 */
public interface AstroBaseTask
{
    /**
     * Starts the task. Results arrive only through the task's own callback.
     */
    public void invoke();
}
