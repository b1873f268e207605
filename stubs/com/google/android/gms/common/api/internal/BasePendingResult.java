// Stand-in: play-services' BasePendingResult; keeps the status it was failed with.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult<R> {
    public Status failedStatus;

    public void forceFailureUnlessReady(Status status) {
        this.failedStatus = status;
    }
}
