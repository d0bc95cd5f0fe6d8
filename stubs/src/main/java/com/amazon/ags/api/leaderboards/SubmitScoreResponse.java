/*
 * Stand-in for Amazon GameCircle's response to a score submit: an error code, or none.
 */
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.ErrorCode;

public class SubmitScoreResponse {

	private final ErrorCode error;

	public SubmitScoreResponse(ErrorCode error) {
		this.error = error;
	}

	public boolean isError() {
		return error != null;
	}

	public ErrorCode getError() {
		return error;
	}
}
