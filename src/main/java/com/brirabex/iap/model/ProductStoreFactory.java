package com.brirabex.iap.model;

/**
 * Holds the product store that IAPManager registers.
 */
public class ProductStoreFactory {

	private static IProductStore sStore;

	public static void setProductStore(IProductStore store) {
		sStore = store;
	}

	public static IProductStore getProductStore() {
		return sStore;
	}
}
