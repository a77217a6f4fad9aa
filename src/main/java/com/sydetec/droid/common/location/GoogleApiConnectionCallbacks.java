/*
 * One listener for both connection success and failure, given its client through init.
 */
package com.sydetec.droid.common.location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection callbacks of a Play services client, handed the client they belong to.
 */
public interface GoogleApiConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    void init(GoogleApiClient googleApiClient);
}
