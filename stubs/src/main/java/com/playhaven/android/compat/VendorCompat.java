/*
 * Stand-in for PlayHaven's VendorCompat (com.playhaven.android.compat): the project only declares
 * a field of this type.
 */
package com.playhaven.android.compat;

public class VendorCompat {
}
