// Stands in for Amazon's in-app purchasing SDK (com.amazon.inapp.purchasing): where a purchase
// updates request starts in the user's receipt history.
package com.amazon.inapp.purchasing;

public final class Offset {

	public static final Offset BEGINNING = new Offset("BEGINNING");
	private final String mValue;

	private Offset(String value) {
		mValue = value;
	}

	public static Offset fromString(String value) {
		return BEGINNING.mValue.equals(value) ? BEGINNING : new Offset(value);
	}

	@Override
	public String toString() {
		return mValue;
	}
}
