/*
 * Fetches one location fix through the Google Play services fused provider and hands it to an
 * executor. query connects a client, onConnected requests a single update and starts a main-looper
 * timer, and the first of a fix, the timer, a connection failure, missing permission or a
 * cancelled request delivers a location or null. The executor is cleared after that first
 * delivery, so any later callback is ignored.
 */
package com.sydetec.droid.common.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.Executor;
import com.sydetec.droid.common.permission.PermissionManager;

public class BackgroundLocationService extends DroidLogable implements GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener, LocationListener {

  protected Executor<Location,Location>  executor;
  /**
   * Timeout in milliseconds, used both as the request expiration and as the timer delay. The
   * seconds constructor multiplies its argument by 1000.
   */
  private long TIMEOUT=5000;
  private GoogleApiClient mGoogleApiClient;
  private LocationRequest mLocationRequest;
  private boolean highAccuracy=true;
  private final Context ctxt;
  /**
   * Bound to the main looper, so the timeout runs on the main thread whatever thread called query.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  // A request that expires with no fix calls no listener: after TIMEOUT, end it as a null fix.
  private final Runnable expired = new Runnable() {
    @Override
    public void run() {
      onLocationChanged(null);
    }
  };

  public BackgroundLocationService(Context _ctxt, final Executor<Location,Location> _executor){
    this.executor = _executor;
    this.ctxt = _ctxt;
  }
  
  public BackgroundLocationService(Context _ctxt, final Executor<Location,Location> _executor, boolean _highAccuracy){
    this.executor = _executor;
    this.highAccuracy = _highAccuracy;
    this.ctxt = _ctxt;
  }
  
  public BackgroundLocationService(Context _ctxt, final Executor<Location,Location> _executor, final int timeoutSec){
    this.executor = _executor;
    this.TIMEOUT = timeoutSec*1000;
    this.ctxt = _ctxt;
  }

  /**
   * Each call builds and connects a new client. The result arrives later through the callbacks.
   */
  public void query(){
    buildGoogleApiClient(ctxt);
  }

  private void buildGoogleApiClient(final Context ctxt) {
    try {
      mGoogleApiClient = new GoogleApiClient.Builder(ctxt)
      .addConnectionCallbacks(this)
      .addOnConnectionFailedListener(this)
      .addApi(LocationServices.API)
      .build();
      mGoogleApiClient.connect();
    }
    catch(Throwable t){
      log().error("could not buildGoogleApiClient",t);
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // Cancels the pending timeout so it cannot fire after this delivery.
    handler.removeCallbacks(expired);
    try {
      // This path can also run from the timer or the no-permission branch. Errors here are logged,
      // and the location is still delivered.
      LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
      if( mGoogleApiClient.isConnected()) mGoogleApiClient.disconnect();
    }
    catch(Throwable t) {
      log().error("onLocationChanged - Could not disconnect",t);
    }
    returnTheLocation(location);
  }

  private void returnTheLocation(Location location) {
    log().info("Got location : "+location);
    // Once executor is null, later calls from the timer, status callback or failure listener do
    // nothing.
    if( executor == null ) return;
    try{
      executor.execute(location);
    }
    catch(Throwable t){
      log().error("returnTheLocation processing failed",t);
    }
    finally{
      executor = null;
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult arg0) {
    returnTheLocation(null);
  }

  @Override
  public void onConnectionSuspended(int arg0) { }

  @Override
  public void onConnected(Bundle arg0) {
    requestNewLocation();
  }

  private void requestNewLocation(){
    mLocationRequest = LocationRequest.create();
    if( highAccuracy ) mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    else mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    // Asks for a single update, and lets the request lapse after TIMEOUT.
    mLocationRequest.setNumUpdates(1);
    mLocationRequest.setExpirationDuration(TIMEOUT);
    PendingResult<Status> pendingResult=null;
    // Only coarse permission is checked. Without it, null is delivered at once and no request is
    // made.
    if ( new PermissionManager().hasPermission(ctxt, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      pendingResult = LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
      handler.postDelayed(expired, TIMEOUT);
    }
    else onLocationChanged(null);
    ResultCallback<Status> resultCallback = new ResultCallback<Status>() {
      @Override
      public void onResult(Status status) {
        // Only cancelled or interrupted results deliver null. A successful status is ignored,
        // because the fix itself arrives through onLocationChanged.
        if( status.isCanceled() || status.isInterrupted() ){
          returnTheLocation(null);
        }
      }
    };
    if( pendingResult != null ) {
      pendingResult.setResultCallback(resultCallback);
    }
  }
}
