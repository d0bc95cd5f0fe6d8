/*
 * Loads one news item for the game in the background and shows it in a dialog. showDialog builds
 * the request URL from the Bundle and starts a LoadNewsTask, which fetches the JSON and its
 * optional image off the UI thread. onPostExecute then asks the delegate and, if it agrees, calls
 * show. mTask and mDialog hold the running load and the open dialog, so stopShowDialog can cancel
 * or close them. Callers reach the one shared instance through getInstance.
 */
package com.brirabex.gamewrap.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirabex.gamewrap.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Fetches the game's news item from the promotion server and, if the delegate agrees, shows it in
 * a dialog whose positive button opens the item's appUrl.
 */
public class NewsPrompt {
	private static final String TAG = "NewsPrompt";
	private static NewsPrompt INSTANCE = new NewsPrompt();

	private INewsPromptDelegate mDelegate;
	private LoadNewsTask mTask;
	private Dialog mDialog;

	public static NewsPrompt getInstance() {
		return INSTANCE;
	}

	public void setDelegate(INewsPromptDelegate delegate) {
		mDelegate = delegate;
	}

	/** Closes the news dialog if open, and keeps one still loading from opening. */
	public void stopShowDialog() {
		if (mTask != null) {
			// cancel(false) lets a running download finish, but AsyncTask then calls onCancelled
			// instead of onPostExecute, so no dialog appears.
			mTask.cancel(false);
			mTask = null;
		}
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	public void showDialog(Activity activity, Bundle data) {
		// Only the exact value "amazon" selects the Amazon path; null or any other store name
		// gives "android".
		String storeName = "amazon".equals(data.getString("storeName")) ? "amazon" : "android";
		// Each Bundle value is appended as it is; a missing key becomes the text null in the URL.
		String url = "https://" + data.getString("hostName") + "/" + storeName + "/news?from="
				+ data.getString("packageName") + "&udid=" + data.getString("deviceId")
				+ "&v=" + data.getString("versionName");
		Log.i(TAG, url);
		mTask = new LoadNewsTask(activity);
		mTask.execute(url);
	}

	private void show(final Activity activity, JSONObject news, Bitmap icon) {
		final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
		dialog.setContentView(R.layout.news_prompt_dialog);
		((TextView) dialog.findViewById(R.id.news_prompt_title)).setText(news.optString("title"));
		((TextView) dialog.findViewById(R.id.news_prompt_message)).setText(news.optString("message"));
		// With no decoded image, the icon view keeps whatever the layout gives it.
		if (icon != null) {
			((ImageView) dialog.findViewById(R.id.news_prompt_icon)).setImageBitmap(icon);
		}
		final String appUrl = news.optString("appUrl");
		dialog.findViewById(R.id.news_prompt_positive_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Failures, such as no app able to open appUrl, are only logged; the dialog is
					// still dismissed afterwards.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
				} catch (Exception e) {
					Log.i(TAG, e.toString());
				}
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.news_prompt_negative_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Kept so that stopShowDialog can dismiss this dialog later.
		mDialog = dialog;
		dialog.show();
	}

	class LoadNewsTask extends AsyncTask<String, Void, JSONObject> {
		final Activity activity;
		Bitmap icon;

		LoadNewsTask(Activity activity) {
			this.activity = activity;
		}

		@Override
		protected JSONObject doInBackground(String... url) {
			// news stays null if the request or the JSON parsing fails; if only the image fetch
			// fails, the parsed news is still returned, with icon left null.
			JSONObject news = null;
			try {
				HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url[0]));
				news = new JSONObject(EntityUtils.toString(response.getEntity()));
				if (news.has("imageUrl")) {
					HttpURLConnection conn = (HttpURLConnection) new URL(news.getString("imageUrl")).openConnection();
					InputStream is = conn.getInputStream();
					icon = BitmapFactory.decodeStream(is);
					is.close();
				}
			} catch (Exception e) {
				Log.i(TAG, e.toString());
			}
			return news;
		}

		@Override
		protected void onCancelled(JSONObject news) {
			Log.i(TAG, "news prompt stopped");
		}

		@Override
		protected void onPostExecute(JSONObject news) {
			// Clears mTask only if no newer task has replaced it since this one started.
			if (mTask == this) {
				mTask = null;
			}
			// An empty JSON object or a missing delegate shows nothing. The delegate is asked only
			// once loading has finished, so its answer applies to the moment the news is ready.
			if (news != null && news.length() > 0 && mDelegate != null && mDelegate.shouldDisplayNews()) {
				show(activity, news, icon);
			}
		}
	}
}
