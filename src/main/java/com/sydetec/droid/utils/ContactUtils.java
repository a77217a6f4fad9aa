/*
 * Looks up a contact display name for a phone number through the contacts phone-lookup provider,
 * falling back to a default.
 */
package com.sydetec.droid.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.sydetec.appdroid.om.Db;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.utils.StringUtils;

public class ContactUtils {
    /**
     * Returns dfltName when from is empty, when no row or an empty name comes back, or when the
     * query throws; read errors and query errors are reported under two separate event types.
     */
    public static String getContactName(Context ctx,String from, String dfltName){
        if( StringUtils.isEmpty(from) )
            return dfltName;
        String name = null;
        ContentResolver cr = ctx.getContentResolver();
        try{
            // Uri.encode escapes characters such as '+' or spaces so the number stays one path
            // segment.
            Cursor c = cr.query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(from)),
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, 
                null, null, null);
            name = new Db.StringValues(c,0){
                @Override
                protected void handleError(Throwable t){
                    AppEventType.ERROR_CONTACT_NAME_LOOKUP.impl.error(t);
                }
            }.findSingle();
            if( StringUtils.isEmpty(name) )
                name = dfltName;
       }catch(Throwable t){
            AppEventType.ERROR_CONTACT_NAME_CURSOR.impl.error(t);
       }
        return (name == null) ? dfltName : name;
    }
}
