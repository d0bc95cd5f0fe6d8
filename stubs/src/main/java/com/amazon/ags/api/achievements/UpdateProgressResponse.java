/*
 * Stand-in for Amazon GameCircle's response to an achievement progress update: an error code, or none.
 */
package com.amazon.ags.api.achievements;

import com.amazon.ags.api.ErrorCode;

public class UpdateProgressResponse {

	private final ErrorCode error;

	public UpdateProgressResponse(ErrorCode error) {
		this.error = error;
	}

	public boolean isError() {
		return error != null;
	}

	public ErrorCode getError() {
		return error;
	}
}
