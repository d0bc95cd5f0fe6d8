// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): the catalogue's data
// of the SKUs asked for (unknown SKUs are left out).
package com.amazon.inapp.purchasing;

import java.util.Map;

public class ItemDataResponse {

	private final Map<String, Item> mItems;

	ItemDataResponse(Map<String, Item> items) {
		mItems = items;
	}

	public Map<String, Item> getItemData() {
		return mItems;
	}
}
