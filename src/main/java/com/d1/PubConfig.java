/*
 * Loads the pubconfig resource bundle once, at class initialization, and serves its string values
 * by key.
 */
package com.d1;

import java.util.ResourceBundle;

/** The program's settings, from pubconfig.properties on the classpath */
public final class PubConfig {

	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("pubconfig");

	/** @return the value, or null if unset */
	public static String get(String key) {
		// An absent key gives null rather than the MissingResourceException that getString throws.
		return BUNDLE.containsKey(key) ? BUNDLE.getString(key) : null;
	}
}
