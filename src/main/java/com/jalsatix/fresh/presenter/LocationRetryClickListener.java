/*
 * Confirm-click handler for a LocationService; when clicked, it tells the owner's callback, if one
 * is set, that no location is available.
 */
package com.jalsatix.fresh.presenter;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class LocationRetryClickListener implements ConfirmClickListener{

	final LocationService owner;
	LocationRetryClickListener(LocationService owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view) {
		if(owner.callback!=null)
			owner.callback.onLocationUnavailable();
	}
}
