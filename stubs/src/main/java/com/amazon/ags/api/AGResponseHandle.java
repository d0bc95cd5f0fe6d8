/*
 * Stand-in for Amazon GameCircle's handle of a pending request: the callback set on it gets the
 * response on the main thread.
 */
package com.amazon.ags.api;

public class AGResponseHandle<T> {

	private final T response;

	AGResponseHandle(T response) {
		this.response = response;
	}

	public void setCallback(final AGResponseCallback<T> callback) {
		AmazonGamesClient.post(new Runnable() {
			public void run() {
				callback.onComplete(response);
			}
		});
	}
}
