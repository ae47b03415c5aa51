/*
 * Shows one page in a WebView inside an action-bar activity. onCreate sets up the action bar, the
 * WebView settings and clients, and ads, then picks the page from an intent extra, saved WebView
 * state or a string resource, in that order. The lifecycle methods pause and resume the WebView
 * and cookie syncing, and pass each stage to ActivityHooks and AnalyticsTracker.
 * CookieSyncManager.createInstance in onCreate must come before the getInstance calls in onPause
 * and onResume.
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

public class Custompage159569 extends SherlockActivity {
	WebView webView;
    private MenuItem refreshItem;
	/**
	 * -1 marks the index as not loaded; onCreate then fetches it from ActionBarHelper, and onStart
	 * applies it to the action bar again.
	 */
	int actionBarIndex = -1;
	private int fallbackThemeId = -1;
	boolean showTitle = true;
	boolean showLoadingOnMenu = false;
	boolean geolocationEnabled = true;
	private boolean zoomEnabled = true;
	
	/**
	 * Calls a public no-argument WebView method by name through reflection. If WebView has no such
	 * method or the call throws, the error is swallowed; with no WebView yet, nothing is tried.
	 */
	private void invokeWebViewMethod(String name) {
		if (this.webView != null) {
			try {
				Method m = WebView.class.getMethod(name);
				m.invoke(this.webView);
			} catch (NoSuchMethodException e) { // expected, and OK
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
		}
	}

    /**
     * Does nothing until onCreateOptionsMenu has stored the refresh item; hideProgress has the
     * same limit when it clears the action view.
     */
    protected final void showProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(null);
        }
    }
	
	@Override
    public void onBackPressed() {
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.custompage159569);
		
		
		if (this.actionBarIndex == -1) {
            this.actionBarIndex = ActionBarHelper.loadActionBarIndex(this);
        }
		
		ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
			ActionBarHelper.setup(ab, false, helper.createList(this, "list"));
			ActionBarHelper.applyActionBarIndex(ab, this.actionBarIndex);
        }
		

		// Must run before onPause and onResume, because CookieSyncManager.getInstance throws
		// IllegalStateException until an instance exists.
		CookieSyncManager.createInstance(this);
		
		this.webView = (WebView)findViewById(R.id.webView1);
		this.webView.setWebChromeClient(new PageChromeClient());
		if (this.geolocationEnabled) {
			this.webView.getSettings().setGeolocationEnabled(true);
		}
		this.webView.setWebViewClient(new PageViewClient159569());
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		// For a package named a.b this gives /data/data/a.b/databases/.
		this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API level 8 (FROYO).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		this.webView.getSettings().setSupportZoom(this.zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		
		this.webView.setDownloadListener(new PageDownloadListener(this));
		
		String url = "";
		{
			final Intent intent = getIntent();
			if (intent != null) {
				url = intent.getStringExtra("com.mivorio.dev354518.app338300.NAVIGATION_PAGE");
			}
		}
		
		if (url != null && !url.equals("")) {
			this.webView.loadUrl("file:///android_asset/Custompage159569" + url);
		} else if (icicle != null) {
			this.webView.restoreState(icicle);
		} else {
			this.webView.loadUrl(getString(R.string.Custompage159569_webview_content));
		}
		
		ActivityHooks.attachAds(this,
						  	(LinearLayout) findViewById(R.id.contentLayout),
							AdPosition.NONE);
					
		AdHelper.init(this);
	}
	
	@Override
    protected Dialog onCreateDialog(int id) {
        // Id 0 is built by DialogHelper and every other id goes to the superclass; onPrepareDialog
        // then updates id 0 before each showing.
        Dialog dialog = null;
        switch(id) {
            case 0:
                dialog = DialogHelper.create(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.showLoadingOnMenu) {
            showProgress();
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
        // When the WebView has history, back steps one page and consumes the key; otherwise the
        // superclass handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Refresh reports handled even when there is no WebView to reload; other items count
            // as handled if ActionBarHelper or the superclass takes them.
            case R.id.refresh:
                if (this.webView != null)
                	this.webView.reload();
                return true;
            default:
                if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
                    return false;    
                } else {
                    return true;
                }
        }
    }
	
	@Override
	protected void onPause() {
		// Hooks run before super.onPause, and the WebView pause and cookie sync stop come after
		// it; onResume instead runs its hooks last.
		ActivityHooks.onPauseAll();
		ActivityHooks.onPause(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    	switch (id) {
    		case 0:
    			DialogHelper.prepare(dialog);
    			break;
        }
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityHooks.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes into the bundle as well; onCreate restores it when no page extra is
		// given.
		webView.saveState(outState);
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        ActivityHooks.onStart(this);
        
		ActionBar ab = this.getSupportActionBar();
		ActionBarHelper.updateActionBarIndex(ab, this.actionBarIndex);
		
		// The analytics session started here ends in onStop, so each start is paired with a stop.
		AnalyticsTracker.startSession(this);
		AnalyticsTracker.trackScreen(this, "Custom Page");
		
    }
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityHooks.onStopAll();
		
		AnalyticsTracker.endSession(this);
		
	}
	
	/**
	 * Static, so one ListHelper serves every instance of this activity.
	 */
	private static ListHelper helper = new ListHelper();
}
