/*
 * Handles the reply to a category product query for CategoryProductFragment: a "200" status
 * appends the page, any other status is reported as a code error, and both outcomes, like a
 * network error, end the fragment's refresh or load-more indicator. createModel returns the tag
 * the fragment supplied.
 */
package com.jalsatix.fresh.fragment;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryByCategoryPo;

class ProductQueryCallback extends
		ModelCallBack<LoadCommodityQueryByCategoryPo, Object> {
	final CategoryProductFragment fragment;
	private final Object objectTag;

	ProductQueryCallback(CategoryProductFragment categoryproductfragment,
			Object objectTag_) {
		super();
		fragment = categoryproductfragment;
		objectTag = objectTag_;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(VolleyError volleyerror) {
		super.a(volleyerror);
		fragment.finishRefresh();
	}

	@Override
	public void a(LoadCommodityQueryByCategoryPo response) {
		if (response.getStatusCode().equals("200")) {
			fragment.appendProducts(response);
		} else {
			super.onError(new VolleyError(response.getMsg()),
					ErrorMode.CodeError);
		}
		fragment.finishRefresh();
	}

	@Override
	protected Object createModel() {
		return objectTag;
	}
}
