/*
 * Immutable result built through yes() or no(); isSuccess and isError read the same ok flag in
 * opposite ways, so exactly one of them holds.
 */
package com.sydetec.appdroid.utils;

/**
 * Outcome of a check or a server call: ok, or not ok with a message for the user.
 */
public class Response {
    public final boolean ok;
    public final boolean warn;
    public final String message;

    public Response(boolean ok, String message) {
        this.ok = ok;
        this.warn = false;
        this.message = message;
    }

    public static Response yes() {
        // A success carries a null message.
        return new Response(true, null);
    }

    public static Response no(String message) {
        return new Response(false, message);
    }

    public boolean isSuccess() {
        return ok;
    }

    public boolean isError() {
        return !ok;
    }
}
