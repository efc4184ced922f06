/*
 * Switches the fragment's pager by the clicked view's id: id 1 shows page 0, id 2 shows page 1,
 * and other ids do nothing.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserOrdersTabClickListener implements View.OnClickListener{
	final UserOrdersFragment fragment;

	UserOrdersTabClickListener(UserOrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			fragment.pager.setCurrentItem(0);
			break;			
		case 2:
			fragment.pager.setCurrentItem(1);
			break;
		default:
			break;
		}		
	}
}
