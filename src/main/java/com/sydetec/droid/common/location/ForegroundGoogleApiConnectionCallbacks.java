/*
 * Connection callbacks bound to an activity. Once init has supplied the GoogleApiClient and it
 * connects, they subscribe the given LocationListener to continuous balanced-power updates. On a
 * failed connection they either start the Play services resolution flow or show its error dialog.
 * init must run before the connection completes, because the update request uses the stored
 * client.
 */
package com.sydetec.droid.common.location;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.sydetec.droid.common.permission.PermissionManager;

public class ForegroundGoogleApiConnectionCallbacks<A extends Activity> implements GoogleApiConnectionCallbacks {

  private static final int    CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
  /**
   * Fastest update interval in milliseconds, which caps how often the listener is called.
   */
  private static final int    FASTEST_UPDATE_INTERVAL               = 2000;
  /**
   * Smallest displacement in meters.
   */
  private static final float  SMALLEST_DISPACEMENT                  = 25;
  private static final int    UPDATE_INTERVAL                       = 5 * 1000;

  private final A                         activity;
  private final LocationListener          locationListener;
  /**
   * Null until init is called; it is not owned here, so connecting and disconnecting are left to
   * the caller.
   */
  private GoogleApiClient                 googleApiClient;
  
  public ForegroundGoogleApiConnectionCallbacks(A _activity, LocationListener _locationListener){
    this.activity = _activity;
    this.locationListener = _locationListener;
  }
  
  @Override
  public final void init(GoogleApiClient _googleApiClient){
    this.googleApiClient = _googleApiClient;
  }
  
  @Override
  public final void onConnected(Bundle bundle) {
    /*
     *  If the Play Services Google API Client is connected, request location updates.
     */
    if ( new PermissionManager(). hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ) {
      requestLocationUpdates();
    }
  }

  private void requestLocationUpdates(){
    /*
     * Create location request for updating our location. We use balanced power accuracy, set it
     * to update every 5 seconds, and set the shortest displacement to 25 meters.
     */
    LocationRequest locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setInterval(UPDATE_INTERVAL)
        .setFastestInterval(FASTEST_UPDATE_INTERVAL)
        .setSmallestDisplacement(SMALLEST_DISPACEMENT);
    // Permission is checked again here, so this method never requests updates without
    // coarse-location permission.
    if ( new PermissionManager().
        hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ) {
      LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListener);
    }
  }
  
  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    /*
     * Google Play services can resolve some errors it detects. If the error has a resolution,
     * try sending an Intent to start a Google Play services activity that can resolve the
     * error.
     */
    if (connectionResult.hasResolution()) {
      try {
        // The activity receives CONNECTION_FAILURE_RESOLUTION_REQUEST as the request code in its
        // result once the user finishes the resolution.
        connectionResult.startResolutionForResult(activity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
      }
      catch (IntentSender.SendIntentException e) {
        // A failure to send the intent is only printed; nothing is retried.
        e.printStackTrace();
      }
    }
    else { 
      /*
       * If no resolution is available, display a dialog to the user with the error.
       */
      GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), activity, 11).show();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
  }
}
