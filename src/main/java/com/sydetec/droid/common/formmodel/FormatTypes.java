package com.sydetec.droid.common.formmodel;

/**
 * How a number item shows its value: plain, with two decimals, or as currency.
 */
public enum FormatTypes { NONE, DECIMAL2, CURRENCY }
