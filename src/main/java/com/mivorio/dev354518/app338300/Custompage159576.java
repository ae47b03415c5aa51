/*
 * Hosts one WebView page under an action bar set up with a list from ListHelper, and enables
 * JavaScript, DOM and database storage, geolocation, plugins and zoom before anything loads.
 * onCreate chooses content in a fixed order: first an asset path named by the NAVIGATION_PAGE
 * intent extra, then the WebView state saved by onSaveInstanceState, and last the URL held in a
 * string resource. Lifecycle callbacks forward to ActivityHooks and pause or resume the WebView
 * and cookie syncing together. An analytics session opens in onStart and closes in onStop. The
 * refresh menu item reloads the page and also hosts the spinner that showLoading and hideLoading
 * toggle.
 */
package com.mivorio.dev354518.app338300;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage159576 extends SherlockActivity {
	WebView webView;
	/**
	 * Static, so one ListHelper is shared by every instance of this activity.
	 */
	private static ListHelper helper = new ListHelper();
	private MenuItem refreshItem;
	/**
	 * -1 marks the index as not yet loaded; onCreate fills it and onStart reapplies it.
	 */
	int actionBarIndex = -1;
	private int pendingIndex = -1;
	boolean showTitle = true; boolean showLoadingOnMenu  = false;	boolean geolocationEnabled = true;
	private boolean zoomEnabled = true;


	// Invokes a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName) {
		// Skipping the lookup while webView is null lets lifecycle calls run safely before
		// onCreate has bound the view.
		if (webView != null) {
			try {
				// getMethod finds public methods only, inherited ones included. If the platform
				// has no such method, the exception is swallowed and the call does nothing.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException ex) {
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}

	/**
	 * Does nothing until onCreateOptionsMenu has stored refreshItem; hideLoading below clears the
	 * action view to restore the plain item.
	 */
	protected final void showLoading() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideLoading() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);			
		}
	}

	
	@Override
	public void onBackPressed() {
		// Runs before super, because the default onBackPressed finishes the activity.
		ActivityHooks.onBackPressed(this);		
	   	super.onBackPressed();		    	
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage159576);
		
		// Only an unset index (-1) is replaced by the stored one.
		if (actionBarIndex == -1) {
			actionBarIndex = ActionBarHelper.loadActionBarIndex(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setup(actionBar, false, helper.createList(this, "list"));
			ActionBarHelper.applyActionBarIndex(actionBar, actionBarIndex);

		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance(), which throws
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this); 
		
						// Valid only after setContentView; every later settings call assumes this
						// view exists in the layout.
						webView = (WebView) findViewById(R.id.webView1);
				webView.setWebChromeClient(new PageChromeClient());
				if (geolocationEnabled) {
					webView.getSettings().setGeolocationEnabled(true);

				}
				webView.setWebViewClient(new Custompage159576WebViewClient(this));
				
				
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
				webView.getSettings().setLightTouchEnabled(true);
				
				webView.getSettings().setDatabaseEnabled(true);
				// Places WebView databases in the app's private data directory, built from the
				// runtime package name.
				String databaseDirectory = "/data/data/" + getPackageName() + "/databases/";
				webView.getSettings().setDatabasePath(databaseDirectory);
														
								webView.getSettings().setDomStorageEnabled(true);
				
				// setPluginState exists only from API 8, so older devices skip it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					webView.getSettings().setPluginState(WebSettings.PluginState.ON);
				}
				// All four zoom and viewport settings follow the single zoomEnabled flag.
				webView.getSettings().setBuiltInZoomControls(zoomEnabled);	
webView.getSettings().setSupportZoom(zoomEnabled);
webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
webView.getSettings().setUseWideViewPort(zoomEnabled);

webView.setDownloadListener(new PageDownloadListener(this));
																				
				// getStringExtra returns null when the extra is absent, so the test below checks
				// both null and empty.
				String navigationPage = "";
				Intent intent = getIntent();
				if (intent != null) {					
					navigationPage = intent.getStringExtra("com.mivorio.dev354518.app338300.NAVIGATION_PAGE");					
				}
				
				// An explicit page always wins over saved state, so a relaunch with the extra
				// discards the restored history.
				if (navigationPage != null && !navigationPage.equals("")) {
					String cleanPageAddress = "file:///android_asset/Custompage159576" + navigationPage;
					webView.loadUrl(cleanPageAddress);
				} else {
					if (savedInstanceState != null) {
						webView.restoreState(savedInstanceState);
					}
					else {
						// The string resource is passed straight to loadUrl, so it must hold a
						// full URL.
						String content = getString(R.string.Custompage159576_webview_content);
						
						webView.loadUrl(content);
					}
				}
					
									ActivityHooks.attachAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
	AdHelper.init(this);
	}

			@Override
			protected Dialog onCreateDialog(int id) {
			Dialog dialog;
			// Only dialog id 0 is built here; other ids fall back to Activity, whose default
			// returns null.
			switch (id) {
				case 0:
				dialog = DialogHelper.create(this);
				break;
				default:
				dialog = super.onCreateDialog(id);
			}
			return dialog;
		}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The page's menu is inflated first, then the shared items, and only then is the refresh
		// item looked up.
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(menuInflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// showLoading does nothing while refreshItem is null, so a pending showLoadingOnMenu is applied
		// here once the item exists.
		if (showLoadingOnMenu) {
			showLoading();
		}		
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	protected void onDestroy() {
		ActivityHooks.onDestroy(this);
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {    
		// Back walks WebView history while any exists; otherwise super handles it, which leads to
		// onBackPressed. Assumes onCreate has set webView.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true unless neither the refresh case, ActionBarHelper nor super claims the item.
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
			default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				if (!super.onOptionsItemSelected(item)) {
					handled = false;
				}
			}
		}
		return handled;
	}
	@Override
	protected void onPause() {
		// Hooks run before super.onPause, and the WebView and cookie sync stop after it.
		ActivityHooks.onPauseAll();
		ActivityHooks.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Runs each time the dialog is shown, so id 0 is refreshed by DialogHelper.prepare on
		// every display.
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case 0:
			DialogHelper.prepare(dialog);
			break;
		}
	}
	@Override
	protected void onResume() {
		// Reverses onPause: super first, then the WebView and cookie sync, then the hooks.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onResume(this);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores WebView history in the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
		
	}

	@Override
	protected void onStart() {
	   	super.onStart();
	   	ActivityHooks.onStart(this);
	   	// Reapplied on every start, including returns from a stopped state where onCreate does not
	   	// run.
	   	ActionBarHelper.updateActionBarIndex(getSupportActionBar(), actionBarIndex);
	   	// Paired with endSession in onStop, so each visible period counts as one session.
	   	AnalyticsTracker.startSession(this);
	   	AnalyticsTracker.trackScreen(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs after super.onStop, unlike onPause, where hooks run first.
		ActivityHooks.onStopAll();
		AnalyticsTracker.endSession(this);
	}
	
}
