/*
 * Treats null, empty and whitespace-only strings alike as missing values.
 */
package com.d1.util;

public final class Tools {

	/** @return true for null, empty or blank */
	public static boolean isNull(String s) {
		return s == null || s.trim().isEmpty();
	}
}
