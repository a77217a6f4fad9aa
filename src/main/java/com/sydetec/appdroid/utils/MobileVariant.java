package com.sydetec.appdroid.utils;

/**
 * The app builds, told apart by their package. appServer is scheme://host[:port] of the server the
 * build talks to; it is read from the system property "nvi.server" (default http://localhost:8765/),
 * keeping its scheme, so an https server is spoken to over https, and without trailing slash since
 * callers add "/path".
 */
public enum MobileVariant {
    NviTest("com.sydetec.droid.app.nvi.entry.nvitest");

    public final String pkg;
    public final String appServer;

    MobileVariant(String pkg) {
        this.pkg = pkg;
        String server = System.getProperty("nvi.server", "http://localhost:8765/");
        while( server.endsWith("/") )
            server = server.substring(0, server.length()-1);
        this.appServer = server;
    }

    /**
     * Null when no build has that package.
     */
    public static MobileVariant getByPkg(String pkg) {
        for(MobileVariant v : values()) {
            if( v.pkg.equals(pkg) )
                return v;
        }
        return null;
    }
}
