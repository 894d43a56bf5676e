/*
 * ViewModel that stores a coroutine scope and a Job supplied from outside. When the ViewModel is
 * cleared it cancels the stored Job, if one was set, so work started under it stops; the scope is
 * only kept and returned.
 */
package com.ralratec.cfleda.network;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public class ScopeViewModel extends ViewModel {

    private CoroutineScope scope;
    private Job job;

    @Override
    protected void onCleared() {
        super.onCleared();
        // cancel the job with default arguments
        if (job != null) job.cancel(null);
    }

    public final void setJob(Job job) {
        this.job = job;
    }

    public final void setScope(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return scope;
    }

}
