/*
 * Stand-in for PlayHaven's RequestListener (com.playhaven.android.req): given a request's JSON
 * response or its failure.
 */
package com.playhaven.android.req;

import android.content.Context;

import com.playhaven.android.PlayHavenException;

public interface RequestListener {
	void handleResponse(Context context, String json);

	void handleResponse(Context context, PlayHavenException e);
}
