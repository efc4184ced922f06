/*
 * Feeds download progress into ApkUpdater's dialog and records the reported total size for
 * ApkDownloadCallback's length check.
 */
package com.brisarel.util;

import com.android.volley.v;

class ProgressListener implements v {
	final ApkUpdater owner;

	ProgressListener(ApkUpdater owner) {
		this.owner = owner;
	}

	@Override
	public void a(long transferredBytes, long totalSize) {
		if (!owner.cancelled) {
			owner.contentLength = totalSize;
			owner.progressDialog.setMax((int) (totalSize / 1024));
		}
		// Integer division to kb: 5,000,000 bytes shows as 4882.
		owner.progressDialog.setProgress((int) (transferredBytes / 1024));
	}
}
