/*
 * Package-private connection callbacks for a map context. init supplies the client, the
 * IMapContext and the LocationListener. On connection they request repeating balanced-power
 * updates for the listener. On a failed connection they start the Play services resolution from
 * the map context or show the error dialog. Unlike the activity-bound variant, permission is
 * checked against the ContextRegistry context, and a null listener skips the request.
 */
package com.sydetec.droid.common.location;

import android.Manifest;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.sydetec.droid.common.permission.PermissionManager;
import com.sydetec.droid.common.plugin.IMapContext;
import com.sydetec.droid.utils.ContextRegistry;

class LocationConnectionHandler
implements
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener {

  private static final int    CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

  private GoogleApiClient                   client;
  private IMapContext                       ctxt;
  /**
   * Listener registered with the fused API. It may be null, in which case no updates are
   * requested.
   */
  private LocationListener callback;

  /**
   * Must run before the client reports back; until then all three fields are null.
   */
  public void init(GoogleApiClient _client, IMapContext _ctxt, LocationListener _callback){
    this.client = _client;
    this.ctxt = _ctxt;
    this.callback = _callback;
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    /*
     *  Google Play services can resolve some errors it detects. If the error has a resolution, try
     *  sending an Intent to start a Google Play services activity that can resolve the error.
     */
    if (connectionResult.hasResolution()) {
      try {
        // The resolution starts from ctxt.getContext(), so the result arrives there with
        // CONNECTION_FAILURE_RESOLUTION_REQUEST as the request code.
        connectionResult.startResolutionForResult(ctxt.getContext(), CONNECTION_FAILURE_RESOLUTION_REQUEST);
      }
      catch (IntentSender.SendIntentException e) {
        // A failure to send the intent is only printed; nothing is retried.
        e.printStackTrace();
      }
    }
    else {
      // If no resolution is available, display a dialog to the user with the error.
      GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), ctxt.getContext(), 11).show();
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // If the Play Services Google API Client is connected, request location updates.
    requestNewLocation();
  }

  private void requestNewLocation(){
    /*
     * Create location request for updating our location. We use balanced power accuracy, set it
     * to update every 5 seconds, and set the shortest displacement to 25 meters.
     */
      LocationRequest locationRequest = LocationRequest.create()
      .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
      .setInterval(5000L)
      .setFastestInterval(2000L)
      .setSmallestDisplacement(25.0F);
    // Without a listener or coarse-location permission no request is made and nothing is reported.
    if(   (callback != null) 
        &&(new PermissionManager().
            hasPermission(ContextRegistry.get(), Manifest.permission.ACCESS_COARSE_LOCATION) )
        ) {
      LocationServices.FusedLocationApi.requestLocationUpdates(
          client, locationRequest, callback);
    }
  }
  
  @Override
  public void onConnectionSuspended(int cause) {
  }
}
