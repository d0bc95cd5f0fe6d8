/*
 * Stand-in for Amazon GameCircle's status of a service that is not ready. The stand-in's sign-in
 * always answers ready, so it names no status.
 */
package com.amazon.ags.api;

public enum AmazonGamesStatus {
}
