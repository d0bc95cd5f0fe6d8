/*
 * Stand-in for one of the two Google Play services exceptions, under the name the project's code
 * gives it (com.google.android.gms.common.e), that AdvertisingIdClient.getAdvertisingIdInfo may
 * throw.
 */
package com.google.android.gms.common;

public class e extends Exception {
}
