package com.sydetec.droid.utils;

/**
 * The collection helpers under this package's name.
 */
public class CollectionUtils extends com.sydetec.appdroid.utils.CollectionUtils {
}
