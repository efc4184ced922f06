// Stand-in for ActionBarSherlock's SherlockActivity: on API 35 a plain Activity, whose platform action bar it uses.
package com.actionbarsherlock.app;

import android.app.Activity;

public class SherlockActivity extends Activity {
}
