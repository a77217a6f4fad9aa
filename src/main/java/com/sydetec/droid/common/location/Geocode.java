/*
 * Async task tied to an activity that geocodes a fixed address string in the background with
 * AndroidUtils.geocodeAddressWebApi. The region lives in an ObjectRef that is filled with the
 * device country on first use, so tasks sharing that ref reuse it. Subclasses handle the resulting
 * list of AddressModel.
 */
package com.sydetec.droid.common.location;

import android.app.Activity;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.ObjectRef;
import com.sydetec.droid.common.location.ui.AddressModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.List;

public abstract class Geocode<A extends Activity>
extends Handlers.AsyncTaskActivity<A, String, Object, List<AddressModel>> {
  private final String address;
  private final ObjectRef<String> region;
  private final String apiKey;
  
  public Geocode(final A activity, final String _address, final ObjectRef<String> _region) {
    super(activity, AppStatType.RENDER_ASYNC_GEOCODE_BACKGROUND, AppStatType.RENDER_ASYNC_GEOCODE_POSTEXEC);
    address = _address;
    region = _region;
    // No API key is given to the geocoding call.
    apiKey = null;
  }

  public Geocode(final A activity, final String _address, final ObjectRef<String> _region, final String _apiKey ) {
    super(activity, AppStatType.RENDER_ASYNC_GEOCODE_BACKGROUND, AppStatType.RENDER_ASYNC_GEOCODE_POSTEXEC);
    address = _address;
    region = _region;
    apiKey = _apiKey;
  }

  @Override
  protected List<AddressModel> handleDoInBackground(String... args) throws Exception {
    // With no ref at all, a null region is passed on.
    String regionStr=null;
    if( region != null ) {
      // Only the first task to run with an empty ref looks up the country; "" is the fallback
      // given to NullUtils.getString.
      if( region.get() == null ) {
        String country = AndroidUtils.getCountry(ctxt);
        regionStr = NullUtils.getString(country,"");
        region.set(regionStr);
      }
      regionStr = region.get();
    }
    // The task arguments are ignored; only the constructor's address is geocoded.
    return AndroidUtils.geocodeAddressWebApi(address, regionStr, 10, apiKey);
  }
}
