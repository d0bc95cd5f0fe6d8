/*
 * Stand-in for Amazon GameCircle's callback of a request.
 */
package com.amazon.ags.api;

public interface AGResponseCallback<T> {
	void onComplete(T response);
}
