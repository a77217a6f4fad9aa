/*
 * Wraps a Google map fragment as a form widget. getView reuses or inflates the map layout, binds
 * it to the MapFragment and requests the map asynchronously. Once the map is ready and location
 * permission allows, initMap enables the my-location layer and hands the map to the MapInfo.
 * initialize must run before the map becomes ready, because initMap and the location, centering
 * and point-of-interest methods all go through mapInfo. Markers added with a record id are kept in
 * markerMap so centerTo can open their info window, and getView forgets them each time it runs.
 */
package com.sydetec.droid.common.formmodel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sydetec.droid.common.location.MapInfo;
import com.sydetec.droid.common.permission.PermissionManager;
import com.sydetec.droid.common.plugin.IMapContext;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.widgets.MapFragment;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.HashMap;
import java.util.Map;

public class UiMap<A extends FragmentActivity> extends UIWidget<A> {
    /**
     * Null until onMapReady fires; addMarker and the listener setters do nothing while it is null.
     */
    private GoogleMap googleMap;
    private MapInfo mapInfo;
    /**
     * Wrapper built by initialize that runs the caller's callback and then startMap; it is
     * attached to the map in initMap.
     */
    private GoogleMap.OnMapLoadedCallback onMapLoadedCallback;
    /**
     * Record id to marker, filled only by addMarker calls that pass a non-null id.
     */
    private Map<Long, Marker> markerMap = new HashMap<>();

    public UiMap(String name) {
        super(name);
    }

    @Override
    public <X extends View> X getView(final A ctxt) {
        final IFormResources formResources = IFormResources.Register.get();
        MapFragment mapFragment = (MapFragment) ctxt.getSupportFragmentManager()
            .findFragmentById(formResources.getMapFragmentId());
        LinearLayout map_layout = null;
        // A fragment already placed in the activity layout keeps its own layout; otherwise the map
        // layout resource is inflated fresh.
        boolean retainInstance = mapFragment !=null && mapFragment.isInLayout();
        if(retainInstance){
            map_layout=mapFragment.getLayout();
        } else  {
            map_layout = (LinearLayout) AndroidUtils.inflateView(ctxt, formResources.getMapLayout());
        }
        ViewGroup transparentImageView = (ViewGroup) map_layout.findViewById(formResources.getMapFragmentId());
        transparentImageView.requestTransparentRegion(transparentImageView);

        // Looked up again once the layout is settled, so the fragment used below is the one the
        // manager holds now rather than the first, possibly null, lookup.
        mapFragment = (MapFragment) ctxt.getSupportFragmentManager()
            .findFragmentById(formResources.getMapFragmentId());
        mapFragment.setLayout(map_layout);

        // Marker ids from an earlier map no longer belong to this view, so they are dropped before
        // the new map arrives.
        markerMap.clear();
        mapFragment.getMapAsync(
                new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        // On Android 6 and later the map is set up only when coarse location has
                        // been granted at runtime; below that, install-time permissions apply, so
                        // initMap always runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(ctxt,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                                initMap(googleMap);
                            }
                        } else {
                            initMap(googleMap);
                        }
                    }
                });
        return (X) map_layout;
    }

    /**
     * Enables the my-location layer only with coarse location permission. It then lets mapInfo set
     * itself up on the map and attaches the load callback, which in turn starts mapInfo.
     */
    private void initMap(GoogleMap googleMap) {
        PermissionManager permissionManager = new PermissionManager();
        boolean permissionGranted = permissionManager.hasPermission(
            ContextRegistry.get(),
            Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionGranted) {
            googleMap.setMyLocationEnabled(true);
        }

        mapInfo.init(googleMap);
        if (onMapLoadedCallback != null) {
            googleMap.setOnMapLoadedCallback(onMapLoadedCallback);
        }
    }

    protected UIWidget<A> makeCopy() {
        return new UiMap<A>(name);
    }

    public void clear() {
        markerMap.clear();
        googleMap.clear();
    }

    public void addMarker(MarkerOptions marker) {
        addMarker(null, marker);
    }

    /**
     * Without a ready map the call is dropped. The marker is remembered for centerTo only when a
     * record id is given and the map returned a marker.
     */
    public void addMarker(Long recordId, MarkerOptions marker) {
        if (googleMap == null) {
            return;
        }
        Marker mapMarker = googleMap.addMarker(marker);
        if (recordId == null || mapMarker == null) {
            return;
        }
        markerMap.put(recordId, mapMarker);
    }

    private void stopMap() {
        markerMap.clear();
        mapInfo.onStop();
    }

    private boolean startMap() {
        return mapInfo.onStart(null);
    }

    public void cleanup(A ctxt) {
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        if (googleMap != null) googleMap.setOnMarkerClickListener(listener);
    }

    public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
        if (googleMap != null) googleMap.setOnInfoWindowClickListener(listener);
    }

    public void showPointsOfInterest() {
        mapInfo.showPointsOfInterest();
    }

    public void showLocation(Location loc) {
        mapInfo.showLocation(loc);
    }

    /**
     * Moves the camera through mapInfo, then opens the info window of the marker stored under id;
     * a null or unknown id just moves the camera.
     */
    public void centerTo(Long id, LatLng latLng, boolean smooth) {
        mapInfo.centerTo(latLng, smooth);
        Marker marker = markerMap.get(id);
        if (marker != null) marker.showInfoWindow();
    }

    public boolean isInitialized() {
        return mapInfo != null;
    }

    /**
     * Only the first call takes effect; later calls keep the first MapInfo and callback. The
     * caller's callback may be null, and startMap still runs once the map has loaded.
     */
    public void initialize(IMapContext.Fragment<A> fragment, final GoogleMap.OnMapLoadedCallback onMapLoadedCallback) {
        if(isInitialized()){
            return;
        }
        this.mapInfo = new MapInfo(fragment);
        this.onMapLoadedCallback = new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if(onMapLoadedCallback != null){
                    onMapLoadedCallback.onMapLoaded();
                }
                startMap();
            }
        };
    }

    /**
     * Does nothing when mapInfo has no current position yet. The green marker is not stored in
     * markerMap, so centerTo cannot open its info window.
     */
    public void addCurrentLocationMarker() {
        LatLng currentLatLong = mapInfo.getCurrentLatLong();
        if(currentLatLong == null){
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLong).title("Current Location");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        googleMap.addMarker(markerOptions);
    }
}
