/*
 * Shows a full-screen, title-less dialog that hosts a medium ad view fetched from AdManager for
 * the provider named in the launching intent. Callers go through start, which builds the intent
 * with createIntent, so the provider string travels as the "AdProvider" extra. That extra is read
 * back both when the ad view is fetched and when the close button is tapped. The activity finishes
 * when the ad listener reports the ad opened or closed, or after the close button asks AdManager
 * to cache a medium banner for the same provider and reports the "medium" dismissal.
 */
package com.brirabex.gamewrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.brirabex.gamewrap.control.AdManager;
import com.brirabex.gamewrap.control.ad.IAdListener;

public class MediumAdActivity extends Activity {
	final private static String TAG = "MediumAdActivity";
	
	private static final String AD_PROVIDER_KEY = "AdProvider";

    static Intent createIntent(Context context, String strAdProvider) {
        Intent i = new Intent(context, MediumAdActivity.class);
        i.putExtra(MediumAdActivity.AD_PROVIDER_KEY, strAdProvider);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an Activity, such
        // as the application context, which Android otherwise refuses.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }
    
    public static void start(Context context, String strAdProvider) {
        Intent i = MediumAdActivity.createIntent(context, strAdProvider);

        // Launch failures are logged and swallowed, so callers never see an exception; a missing
        // manifest entry is logged apart from other failures.
        try {
            context.startActivity(i);
        } catch (android.content.ActivityNotFoundException e) {
            Log.d(TAG, "MediumAdActivity not found - did you declare it in AndroidManifest.xml?");
        } catch (Exception e) {
            Log.i(TAG, "MediumAdActivity start activity failed");
        }
    }
    
    // To get a medium ad view from AdManager.
    public View getAdView( ) {
    	String strAdProvider = getIntent().getStringExtra(AD_PROVIDER_KEY);
    	// Both callbacks finish the activity, so the dialog goes away once the ad is opened or
    	// closed.
    	View view = AdManager.getInstance().getMediumAdView( strAdProvider, new IAdListener() {
    		
			@Override
			public void adOpened() {					
	            finish();
			}
			
			// Function called after ad is closed.
			@Override
			public void adClosed() {
				finish();
			}
		});
    	
    	return view;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow( ).addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        
        // Touches outside the window do not close it, which leaves the close button and the ad
        // callbacks as the ways out.
        setFinishOnTouchOutside(false);
        
        setContentView(R.layout.medium_dialog);
        
        // placement the medium ad view of AdProvider
        RelativeLayout placement = (RelativeLayout) findViewById(R.id.adPlacement);
        
        View view = getAdView( );
        
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere. For that reason a RelativeLayout parent is detached first; a parent of any
        // other type is left in place.
        ViewParent viewParent = view.getParent( );
        if (viewParent instanceof RelativeLayout) {
        	Log.d(TAG, "removeView");
        	((RelativeLayout) viewParent).removeView(view);
        }
        
        placement.addView(view);
        
        ImageButton closeButton = (ImageButton) findViewById(R.id.closeMediumButton);
        closeButton.setImageResource(R.drawable.close_brirabex);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The provider is read again from the intent, so the banner is cached for the same
				// provider whose view was shown.
				String strAdProvider = getIntent().getStringExtra(AD_PROVIDER_KEY);
	    		AdManager.getInstance().cacheMediumBanner(strAdProvider);
	    		AdManager.getInstance().onDidDismissInterstitial("medium");
	    		
				finish( );
			}
        });
    }
}
