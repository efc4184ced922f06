/*
 * Applies a quantity chosen from adapter.nums to the cart row whose quantity view was tapped,
 * updating or deleting a CartItem or ContainsPackage through ShopCityTabActivity_. It depends on
 * QuantityPopupListener having stored that TextView as the tag of pwOptions' content view.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class QuantityPickerListener implements com.bigkoo.pickerview.b {
	final CarShowAdpater adapter;

	QuantityPickerListener(CarShowAdpater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(int options1, int option2, int options3) {
		// The row's TextView comes from the popup content view's tag, and the cart entry comes
		// from that TextView's own tag.
		TextView v = (TextView) adapter.pwOptions.getContentView().getTag();
		Object obj = v.getTag();

		// options1 indexes adapter.nums, whose entries must parse as ints. "0" or a negative value
		// deletes the entry, while "2" updates a CartItem to "2". Tag objects of any other type
		// are ignored.
		if (Integer.parseInt(adapter.nums.get(options1)) > 0) {
			if (obj instanceof CartItem) {
				CartItem item = (CartItem) obj;
				((ShopCityTabActivity_) adapter.context).updateCartItemQuantity(item, adapter.nums.get(options1));
			} else if (obj instanceof ContainsPackage) {				
				ContainsPackage cp = (ContainsPackage) obj;
				((ShopCityTabActivity_) adapter.context).updateContainsPackageQuantity(cp, adapter.nums.get(options1));
			}
		} else {			
			if (obj instanceof CartItem) {
				CartItem item = (CartItem) obj;
				((ShopCityTabActivity_) adapter.context).deleteCartItem(item);
			} else if (obj instanceof ContainsPackage) {
				ContainsPackage cp = (ContainsPackage) obj;
				((ShopCityTabActivity_) adapter.context).deleteContainsPackage(cp);
			}
		}
	}
}
