// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): the signed-in user.
package com.amazon.inapp.purchasing;

public class GetUserIdResponse {

	private final String mUserId;

	GetUserIdResponse(String userId) {
		mUserId = userId;
	}

	public String getUserId() {
		return mUserId;
	}
}
