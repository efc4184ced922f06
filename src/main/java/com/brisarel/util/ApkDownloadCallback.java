/*
 * Handles the outcome of the APK download started by ApkUpdater, sharing that updater's dialog,
 * file and expected length. A finished download goes to the system installer only after its size
 * and package identity check out; every other outcome ends in the error path, which closes the
 * dialog.
 */
package com.brisarel.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack;

import java.io.File;
import java.util.Arrays;

class ApkDownloadCallback extends BaseRequestCallBack {
	final ApkUpdater owner;

	ApkDownloadCallback(ApkUpdater owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void a() {
		// Clears any leftover file at the shared path so bytes from an earlier download are not
		// counted.
		owner.apkFile = new File(owner.apkPath);
		// 如果文件存在,删除它
		if (owner.apkFile.exists())
			owner.apkFile.delete();
	}

	@Override
	public void a(VolleyError error) {
		super.a(error);
		owner.progressDialog.dismiss();
	}

	@Override
	public void a(Object object) {
		handleResult((String) object);
	}

	public void handleResult(String object) {
		owner.progressDialog.dismiss();
		// contentLength comes from ProgressListener; a size mismatch or a foreign package fails,
		// e.g. 3,000,000 bytes on disk against 3,145,728 reported.
		if (owner.apkFile != null && owner.apkFile.length() == owner.contentLength && matchesInstalledPackage(owner.apkFile)) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(owner.apkFile), "application/vnd.android.package-archive");
			owner.context.startActivity(intent);
		} else {
			a(new VolleyError("下载失败"));
		}
	}

	private boolean matchesInstalledPackage(File file) {
		Context context = owner.context;
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// Rejects unparsable archives, unsigned ones, and any whose package name differs from this
		// app's; surviving signatures must equal the installed ones element by element in order.
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !context.getPackageName().equals(archive.packageName))
			return false;
		try {
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
