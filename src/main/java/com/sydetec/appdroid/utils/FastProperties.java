/*
 * Ordered string map with a line-based text form. store writes one escaped key=value line per
 * entry, and load parses that form back into the map. Escaping in store and unescaping in load
 * must stay matched, and the first unescaped '=' on a line marks where the key ends.
 */
package com.sydetec.appdroid.utils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String map kept in insertion order that stores to and loads from text: one "key=value" line per
 * entry, with backslash, line breaks and '=' (in keys) escaped, so stored maps can nest as values.
 */
public class FastProperties extends LinkedHashMap<String,String> {

    public String getProperty(String key) {
        return get(key);
    }

    public String store() throws IOException {
        StringBuilder sb = new StringBuilder();
        for(Map.Entry<String,String> e : entrySet()) {
            // Entries with a null value are left out, so a stored map reloads without those keys.
            if( e.getValue() == null ) continue;
            escape(sb, e.getKey(), true);
            sb.append('=');
            escape(sb, e.getValue(), false);
            sb.append('\n');
        }
        return sb.toString();
    }

    public FastProperties load(String str) throws IOException {
        if( str == null ) throw new IOException("nothing to load");
        // Loads into this map without clearing it, and a repeated key keeps its last value. store
        // escaped every newline inside keys and values, so each stored entry is one line.
        for(String line : str.split("\n")) {
            if( line.length() == 0 ) continue;
            int ndx = -1;
            for(int i=0; i<line.length(); i++) {
                char c = line.charAt(i);
                // Skipping the char after a backslash lets an escaped "\=" in a key pass. For
                // example, "a\=b=c" splits at index 4 into key "a=b" and value "c".
                if( c == '\\' ) { i++; continue; }
                if( c == '=' ) { ndx = i; break; }
            }
            if( ndx < 0 ) throw new IOException("bad line: " + line);
            put(unescape(line.substring(0, ndx)), unescape(line.substring(ndx+1)));
        }
        return this;
    }

    private static void escape(StringBuilder sb, String s, boolean key) {
        for(int i=0; i<s.length(); i++) {
            char c = s.charAt(i);
            switch(c) {
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '=': sb.append(key ? "\\=" : "="); break;
                default: sb.append(c);
            }
        }
    }

    private static String unescape(String s) throws IOException {
        StringBuilder sb = new StringBuilder(s.length());
        for(int i=0; i<s.length(); i++) {
            char c = s.charAt(i);
            if( c != '\\' ) { sb.append(c); continue; }
            if( ++i == s.length() ) throw new IOException("bad escape: " + s);
            c = s.charAt(i);
            // Any other escaped char stands for itself, so "\\" gives one backslash and "\=" gives
            // '='.
            sb.append(c == 'n' ? '\n' : c == 'r' ? '\r' : c);
        }
        return sb.toString();
    }
}
