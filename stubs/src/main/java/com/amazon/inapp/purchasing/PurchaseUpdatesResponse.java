// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): the receipts since an
// offset, the revoked SKUs and the offset to ask from next.
package com.amazon.inapp.purchasing;

import java.util.Set;

public class PurchaseUpdatesResponse {

	private final Set<Receipt> mReceipts;
	private final Set<String> mRevoked;
	private final Offset mOffset;

	PurchaseUpdatesResponse(Set<Receipt> receipts, Set<String> revoked, Offset offset) {
		mReceipts = receipts;
		mRevoked = revoked;
		mOffset = offset;
	}

	public Set<Receipt> getReceipts() {
		return mReceipts;
	}

	public Set<String> getRevokedSkus() {
		return mRevoked;
	}

	public Offset getOffset() {
		return mOffset;
	}
}
