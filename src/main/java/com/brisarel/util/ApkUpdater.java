/*
 * Downloads an update APK to a fixed path while showing a modal progress dialog;
 * ApkDownloadCallback and ProgressListener read and write its package-private fields as shared
 * state.
 */
package com.brisarel.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import com.brisarel.base.BaseApplication;

import java.io.File;

/**
 * [App更新工具]<br/>
 */
public class ApkUpdater {
	ProgressDialog progressDialog;
	Context context;
	long contentLength;
	/**
	 * Fixed location, so every download replaces the previous file.
	 */
	final String apkPath = Environment.getExternalStorageDirectory() + File.separator + "update.apk";
	File apkFile;
	boolean cancelled = false;

	public ApkUpdater(Context context) {
		this.context = context;
	}

	void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("正在下载更新");
			progressDialog.setIndeterminate(false);
			// Shows progress and max in kb, matching ProgressListener's division by 1024.
			progressDialog.setProgressNumberFormat("%1d kb/%2d kb");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
		}
		progressDialog.show();
	}

	/**
	 * 下载文件,如果文件存在,则覆盖
	 * 
	 * @param url
	 */
	public void download(String url) {
		showProgressDialog();
		// Reset for each download so ProgressListener updates the expected length again.
		cancelled = false;
		com.android.volley.b.a request = new com.android.volley.b.a(url, apkPath, new ApkDownloadCallback(this));
		request.a(new ProgressListener(this));
		BaseApplication.getInstance().addToRequestQueue(request);
	}
}
