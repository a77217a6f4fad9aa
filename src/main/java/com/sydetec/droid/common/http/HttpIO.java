/*
 * Parses a comma-separated license line into a key, an expiration time and an optional
 * notification text, and counts the license as valid whenever the key is non-empty.
 */
package com.sydetec.droid.common.http;

import com.sydetec.appdroid.utils.StringUtils;

public interface HttpIO {
  static class License {
    public final String license;
    public final long expirationTime;
    public final String notifText;
    public License(String _licenseLine){
      // A null line becomes an empty array and takes the else branch. Example: "abc, 1700, hi"
      // gives "abc", 1700 and "hi", while "abc" alone gives "" and -1.
      String[] licenses = (_licenseLine == null )? (new String[0]) : _licenseLine.split(",") ;
      if( licenses.length >= 2 ) {
        license = new String(licenses[0]).trim(); 
        // A second field that is not a whole number makes Long.parseLong throw
        // NumberFormatException out of the constructor.
        expirationTime = Long.parseLong(licenses[1].trim());
        notifText = (licenses.length > 2 ) ? new String(licenses[2]).trim() : ""; 
      }
      else {
        this.license = "";
        this.expirationTime = -1;
        this.notifText = "";
      }
    }
    public boolean isValid(){ return !isNotValid(); }
    /**
     * Validity depends only on the key; expirationTime is not consulted.
     */
    public boolean isNotValid(){
      return StringUtils.isEmpty(license);
    }
  }
}
