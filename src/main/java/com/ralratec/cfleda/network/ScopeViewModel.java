package com.ralratec.cfleda.network;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.zkyxOjkH;
import kotlinx.coroutines.zkyxZlUO;

public class ScopeViewModel extends ViewModel {

    private zkyxZlUO scope;
    private zkyxOjkH job;

    /**
     * When cleared, only the job is acted on; scope stays set, and a null job is skipped.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // cancel the job with default arguments
        if (job != null) zkyxOjkH.zkyxtITH.zkyxsyi4I(job, null, 1, null);
    }

    public final void setJob(zkyxOjkH job) {
        this.job = job;
    }

    public final void setScope(zkyxZlUO scope) {
        this.scope = scope;
    }

    public final zkyxZlUO getScope() {
        return scope;
    }

}
