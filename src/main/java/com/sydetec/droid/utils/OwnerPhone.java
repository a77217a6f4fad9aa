/*
 * Finds the device's own phone number by trying three sources in order. First it uses the
 * telephony line number when READ_PHONE_STATE is granted. Next it returns a fixed number when a
 * developer user is on one hard-coded device id. Last it reads the phone_account_address column of
 * the newest call-log entry, through a Db.AbstractListWorker subclass whose initialize opens the
 * cursor and whose executeItem reads one value per row.
 */
package com.sydetec.droid.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import com.sydetec.appdroid.om.Db;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.permission.PermissionManager;

import java.util.List;

public class OwnerPhone {
     public static String getPhoneNumber(Activity ac) {
        TelephonyManager tMgr =(TelephonyManager)ac.getSystemService(Context.TELEPHONY_SERVICE);
    	    String ph = "";
    	    // tMgr is null when the service is unavailable; without the permission, ph stays empty
    	    // so the later sources are tried.
    	    if(tMgr != null && new PermissionManager().hasPermission(ac, Manifest.permission.READ_PHONE_STATE)) {
    	    	ph = tMgr.getLine1Number();
    	    }
    	    if(StringUtils.isNotEmpty(ph))
    	    	return ph;
    	    MobileInfo mi = MobileInfo.get();
    	    if(mi != null && mi.devUser && "6637218e0a2e8a73".equals(mi.mobile.getDevice().getDeviceId())) {
    	    	return "4204204201";
    	    }
    	    // getPhoneNumber takes the first result of run(1) and returns null when the worker
    	    // yields no rows.
    	    List<String> res = new OwnerCallLog().run(1);
    	    if(!res.isEmpty())
    	    	return res.get(0);
    	    else
    	    	return null;
    }
    
    private static class OwnerCallLog extends Db.AbstractListWorker<String>{
    		@Override
    		protected void initialize(int offset, int limit) {
    			ContentResolver cur = ContextRegistry.get().getContentResolver();
    			// No query runs without READ_CALL_LOG; sorting by DATE DESC puts the newest call
    			// first.
    			if(new PermissionManager().hasPermission(ContextRegistry.get(), Manifest.permission.READ_CALL_LOG)) {
    				cursor = cur.query(CallLog.Calls.CONTENT_URI,
    			                null, null, null, android.provider.CallLog.Calls.DATE + " DESC");
    			}
    		}
    		@Override
    		protected String executeItem() throws Exception {
    			// The column is looked up by name for each row; when the provider lacks it, null
    			// is returned for that row.
    			int columnIndex = cursor.getColumnIndex("phone_account_address");
    			if(columnIndex >= 0) {
    				return cursor.getString(columnIndex);
    			} else {
    				return null;
    			}
    		}
    }
}
