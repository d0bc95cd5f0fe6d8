/*
 * Asks the user to rate the app in its store until they have accepted three times. The acceptance
 * count is kept in the private "review" preferences. While it is below three, showReview builds a
 * dialog whose confirm button raises the count and opens the store page for packageName, and whose
 * cancel button only closes the dialog.
 */
package com.brirabex.gamewrap.promotion;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.brirabex.gamewrap.R;

public class ReviewManager {
	private static final String TAG = "ReviewManager";

	public static void showReview(final Context context, String name, final String storeName, final String packageName) {
		final SharedPreferences sharedPreferences = context.getSharedPreferences("review", 0);

		// Only the confirm button raises the count, so cancelling leaves the prompt eligible
		// again. After three confirms getInt returns 3 and no dialog is built.
		if (sharedPreferences.getInt("review_nums", 0) < 3) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(context.getString(R.string.title_review, name));
			builder.setMessage(R.string.text_review);
			builder.setInverseBackgroundForced(true);

			builder.setNegativeButton(R.string.button_sure, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// review_nums ++; the prompt stops once it reaches three
					sharedPreferences.edit()
							.putInt("review_nums", sharedPreferences.getInt("review_nums", 0) + 1).commit();
					String reviewUrl = null;
					if ("amazon".equals(storeName)) {
						reviewUrl = "http://www.amazon.com/gp/mas/dl/android?p="+packageName;
					} else {
						reviewUrl = "market://details?id=" + packageName;
					}

					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(reviewUrl));
						context.startActivity(intent);
					} catch (Exception e) {
						Log.i(TAG, e.toString());
					}
				}
			});

			builder.setPositiveButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});

			builder.create().show();
		}
	}
}
