package com.brirabex.iap.google.v2;

/**
 * The market's in-app billing (v2) codes: each value's ordinal is the market's number.
 */
public class Consts {

	/** Response codes the market sends for a request. */
	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_SERVICE_UNAVAILABLE, RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE, RESULT_DEVELOPER_ERROR, RESULT_ERROR;

		/** The code with the market's number; an unknown number is RESULT_ERROR. */
		public static ResponseCode valueOf(int index) {
			ResponseCode[] values = values();
			return index >= 0 && index < values.length ? values[index] : RESULT_ERROR;
		}
	}

	/** The states of an order in the market's purchase data. */
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED;

		/** The state with the market's number; an unknown number is CANCELED. */
		public static PurchaseState valueOf(int index) {
			PurchaseState[] values = values();
			return index >= 0 && index < values.length ? values[index] : CANCELED;
		}
	}
}
