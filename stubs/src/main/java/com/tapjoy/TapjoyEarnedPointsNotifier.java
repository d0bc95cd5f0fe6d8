/*
 * Stand-in for Tapjoy's TapjoyEarnedPointsNotifier (com.tapjoy): told of points the user has earned.
 */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
	void earnedTapPoints(int amount);
}
