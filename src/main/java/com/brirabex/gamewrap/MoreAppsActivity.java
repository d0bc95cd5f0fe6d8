/*
 * Shows a list of other apps fetched as a JSON array from a server, and fills in each row's icon
 * as it downloads. onCreate checks connectivity, then either reveals the no-network views or
 * starts LoadJsonTask with a URL built from the intent extras. The parsed array reaches
 * receiveData on the UI thread, which hides the progress bar, builds a SimpleAdapter of title and
 * description rows, makes a row tap open its entry's "appUrl", and starts one LoadIconTask per
 * entry. Each icon task reads its entry's "imageUrl" from the shared mDataList and hands the
 * bitmap back through receiveIcon, which stores it by index in mIconList and copies it into the
 * adapter's row maps.
 */
package com.brirabex.gamewrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.SimpleAdapter.ViewBinder;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsActivity extends SherlockActivity {
	private final String TAG = "MoreAppsActivity";

	/**
	 * Maps an entry's index in mDataList to its downloaded Bitmap; an entry whose download
	 * returned null gets no key.
	 */
	private SparseArray mIconList;

	private SimpleAdapter mListViewAdapter;

	/**
	 * Holds the parsed server response, or null when the request or parsing failed. It is set on
	 * the UI thread and read by icon tasks in the background.
	 */
	JSONArray mDataList;

	/**
	 * Returns true only when an active network reports itself connected; whether the server can be
	 * reached is not checked.
	 */
	private Boolean checkInternet() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	private void downLoadIcon() {
		if (mDataList != null) {
			for (int i = 0; i < mDataList.length(); i++) {
				LoadIconTask loadIcon = new LoadIconTask(this);
				loadIcon.execute(i);
			}
		}
	}

	/**
	 * Builds one row map per entry, with "info" taken from the JSON "description" and "img" left
	 * null until the icon arrives. An entry missing "title" or "description" is logged and gets no
	 * row.
	 */
	private List getData() {
		List list = new ArrayList();
		if (mDataList != null) {
			for (int i = 0; i < mDataList.length(); i++) {
				try {
					JSONObject app = mDataList.getJSONObject(i);
					
					Map map = new HashMap();

					map.put("title", app.getString("title"));
					map.put("info", app.getString("description"));
					map.put("img", null);

					list.add(map);

				} catch (JSONException e) {
					Log.i(TAG, e.toString());
				}
			}

		}
		return list;
	}

	/**
	 * dataList may be null, which leaves an empty list and starts no icon tasks.
	 */
	final void receiveData(JSONArray dataList) {
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadJsonProgressBar);
		progressBar.setVisibility(View.GONE);

		this.mDataList = dataList;

		ListView listView = (ListView) findViewById(R.id.moreAppList);
		
		mListViewAdapter = new SimpleAdapter(this, getData(),
				R.layout.more_apps_layout, new String[] { "title", "info",
						"img" }, new int[] { R.id.app_title, R.id.app_info,
						R.id.app_icon });
		
		// SimpleAdapter calls this binder for each mapped view. Returning true claims only an
		// ImageView paired with a Bitmap; returning false hands the text views, and the image view
		// before its bitmap arrives, to the default binding.
		mListViewAdapter.setViewBinder(new ViewBinder() {
			public boolean setViewValue(View view, Object data, String textRepresentation) {
				boolean isValueSet = false;

				if ( (view instanceof ImageView) & (data instanceof Bitmap) ) {

					ImageView imageView = (ImageView) view;
					imageView.setImageBitmap((Bitmap) data);
					
					isValueSet = true;
				}

				return isValueSet;
			}
		});
		
		listView.setAdapter(mListViewAdapter);
		
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				try {
					if (mDataList != null) {

						// The row position is used directly as the index into mDataList.
						JSONObject app = mDataList.getJSONObject(position);

						String url = app.getString("appUrl");

						Uri uri = Uri.parse(url);
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(browserIntent);
					}
				} catch (JSONException e) {
					Log.i(TAG, e.toString());
				}
			}
		});
		
		downLoadIcon();
	}

	/**
	 * A null bitmap from a failed download is dropped, so its row keeps no icon.
	 */
	final void receiveIcon(int i, Bitmap bmp) {
		
		if (bmp != null) {
			mIconList.put(i, bmp);
			refreshListView();
		}
	}
	
	/**
	 * Rescans every stored icon each time one arrives. getItem returns the map objects the adapter
	 * was built from, so writing "img" into them and notifying redraws the rows. The getCount
	 * check skips indexes that have no row.
	 */
	private void refreshListView() {
		if (mDataList != null) {
			for (int i = 0; i < mDataList.length(); i++) {

				Bitmap bmp = (Bitmap) mIconList.get(i);
				if (bmp != null) {
					if (i < mListViewAdapter.getCount()) {
						Map map = (Map)mListViewAdapter.getItem(i);
						map.put("img", bmp);
						mListViewAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	/**
	 * Runs the HTTP GET off the UI thread. Any failure, whether the request, reading the body, or
	 * JSON parsing, is logged and yields null.
	 */
	class LoadJsonTask extends AsyncTask<String, Void, JSONArray> {

		final MoreAppsActivity activity;

		LoadJsonTask(MoreAppsActivity activity) {
			this.activity = activity;
		}

		@Override
		protected JSONArray doInBackground(String... params) {

			JSONArray jsonList = null;
			try {
				DefaultHttpClient httpClient = new DefaultHttpClient();

				HttpGet httpGet = new HttpGet(params[0]);

				HttpResponse httpResponse = httpClient.execute(httpGet);
				HttpEntity httpEntity = httpResponse.getEntity();

				String jsonStr = EntityUtils.toString(httpEntity);

				jsonList = new JSONArray(jsonStr);

			} catch (Exception e) {
				Log.i("MoreApp", e.toString());
			}

			return jsonList;
		}

		@Override
		protected void onPostExecute(JSONArray dataInList) {
			activity.receiveData(dataInList);
		}
	}

	/**
	 * Downloads the icon for one entry. The index is kept in a field so onPostExecute can tell
	 * receiveIcon which row the bitmap belongs to.
	 */
	class LoadIconTask extends AsyncTask<Integer, Void, Bitmap> {
		final MoreAppsActivity activity;

		private int index;

		LoadIconTask(MoreAppsActivity activity) {
			this.activity = activity;
		}

		private Bitmap getAppIcon(URL imgUrl) {
			Bitmap appIcon = null;

			try {
				HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
				conn.setDoInput(true);
				conn.connect();
				InputStream is = conn.getInputStream();
				// decodeStream returns null if the bytes are not an image. An IOException is
				// logged and also gives null.
				appIcon = BitmapFactory.decodeStream(is);
				is.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

			return appIcon;
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			Bitmap imgBitmap = null;

			try {
				this.index = params[0];

				JSONObject appInfo = activity.mDataList.getJSONObject(this.index);
				String imgUrlStr = appInfo.getString("imageUrl");
				URL imgUrl = new URL(imgUrlStr);
				imgBitmap = getAppIcon(imgUrl);

			} catch (Exception e) {

				Log.i(TAG, e.toString());

			}
			return imgBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			activity.receiveIcon(this.index, result);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
        // Runs after the activity finishes and sets the push-bottom exit animation.
        overridePendingTransition(R.anim.push_bottom_out, R.anim.push_bottom_in);
	}
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The theme is set before super.onCreate and setContentView so the Sherlock action bar and
    	// the layout use it.
    	setTheme(R.style.Theme_Sherlock_Light_DarkActionBar);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // Retrieve the request parameters from Intent
        Bundle bundle = getIntent().getExtras();
		String hostName = bundle.getString("hostName");
		String packageName = bundle.getString("packageName");
		String storeName = bundle.getString("storeName");
		String versionName = bundle.getString("versionName");
		String udid = bundle.getString("deviceId");
		        
        // Init the IconList
        mIconList = new SparseArray();
        
        // Check the network
        if (checkInternet()) {
        	Log.i(TAG, "Internet is Ok");
        	
        	// Create URL
    		String storeNameStr;
    		if ("amazon".equals(storeName)) {
				storeNameStr = storeName;
			} else {
				storeNameStr = "android";
			}
    		
    		String urlStr = "https://" + hostName + "/" + storeNameStr + "/more?from="
				+ packageName + "&udid=" + udid + "&v=" + versionName;
    		
			Log.i(TAG, urlStr);		

        	LoadJsonTask loadJson = new LoadJsonTask(MoreAppsActivity.this);
        	loadJson.execute(urlStr);
        	
        } else {
        	
        	// With no network, the placeholder image and texts are shown, the progress bar is
        	// hidden, and no request is made.
        	ImageView imageView;
        	imageView = (ImageView) findViewById(R.id.noNetworkImage);
        	imageView.setVisibility(View.VISIBLE);
        	TextView textView;
        	textView = (TextView) findViewById(R.id.noNetworkTitle);
        	textView.setVisibility(View.VISIBLE);
        	textView = (TextView) findViewById(R.id.noNetworkContent);
        	textView.setVisibility(View.VISIBLE);
        	
        	ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadJsonProgressBar);
        	progressBar.setVisibility(View.GONE);
        	
        	Log.i(TAG, "Internet is False");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        getSupportMenuInflater().inflate(R.menu.activity_more_apps, menu);
        return true;    	
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Respond to the action bar's Up/Home button
        case android.R.id.home:
            // Calling super.onBackPressed directly skips this class's onBackPressed, so Up closes
            // the screen without the push-bottom animation.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
