/*
 * Ties a Play services location client to the screen's start and stop. onStart builds the client
 * once and connects it; onStop removes location updates and disconnects. Each position that
 * arrives through onLocationChanged is kept and passed on. The map given to init is then moved to
 * the kept position or to given coordinates; until init runs, camera moves do nothing.
 */
package com.sydetec.droid.common.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sydetec.droid.common.plugin.IMapContext;

/**
 * The state behind a map widget: the map, a location client that follows the device while the map
 * is shown, and the last known position.
 */
public class MapInfo implements LocationListener {
    /**
     * Higher numbers zoom closer, so the points-of-interest view is two steps closer than the
     * street view.
     */
    private static final float STREET_ZOOM = 15f;
    private static final float POI_ZOOM = 17f;

    private final IMapContext ctxt;
    private GoogleMap map;
    private GoogleApiClient client;
    private LocationListener listener;
    private Location current;

    public MapInfo(IMapContext ctxt) {
        this.ctxt = ctxt;
    }

    public void init(GoogleMap map) {
        this.map = map;
    }

    /**
     * Starts following the device; listener, when given, hears each new position too.
     */
    public boolean onStart(LocationListener listener) {
        this.listener = listener;
        // The client is built once and kept across stop and start. The handler gets the client
        // after build because the handler has to be passed to the builder first.
        if( client == null ) {
            LocationConnectionHandler handler = new LocationConnectionHandler();
            client = new GoogleApiClient.Builder(ctxt.getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(handler)
                .addOnConnectionFailedListener(handler)
                .build();
            handler.init(client, ctxt, this);
        }
        // Connects only when idle, so calling onStart twice does not start a second connection.
        if( !client.isConnected() && !client.isConnecting() )
            client.connect();
        // Always true.
        return true;
    }

    public void onStop() {
        if( client == null ) return;
        // Updates can only be removed from a connected client; the client itself is kept for the
        // next onStart.
        if( client.isConnected() )
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
        client.disconnect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Kept even when there is no listener, so getCurrentLatLong works without one.
        current = location;
        if( listener != null ) listener.onLocationChanged(location);
    }

    public LatLng getCurrentLatLong() {
        return current == null ? null : new LatLng(current.getLatitude(), current.getLongitude());
    }

    public void showLocation(Location loc) {
        if( loc != null )
            centerTo(new LatLng(loc.getLatitude(), loc.getLongitude()), true);
    }

    public void centerTo(LatLng latLng, boolean smooth) {
        moveTo(latLng, STREET_ZOOM, smooth);
    }

    /**
     * Shows buildings and the places around the current position, close enough for their labels.
     */
    public void showPointsOfInterest() {
        if( map == null ) return;
        map.setBuildingsEnabled(true);
        map.setIndoorEnabled(true);
        // With no position yet, the map features are turned on but the camera stays where it is.
        LatLng here = getCurrentLatLong();
        if( here != null ) moveTo(here, POI_ZOOM, true);
    }

    private void moveTo(LatLng latLng, float zoom, boolean smooth) {
        if( map == null || latLng == null ) return;
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        if( smooth ) map.animateCamera(update);
        else map.moveCamera(update);
    }
}
