/*
 * Handles the category-detail reply. Status "200" passes the response to postResponse with an
 * empty tag, and any other status becomes a code error carrying the server message. createModel
 * returns the object given at construction.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCategoryQueryDetailPo;

class CategoryDetailCallback extends
		ModelCallBack<LoadCategoryQueryDetailPo, Object> {

	final CategoryDetailRepo repo;
	private final Object data;

	CategoryDetailCallback(CategoryDetailRepo repo, Object data) {

		this.repo = repo;
		this.data = data;
	}

	@Override
	public void a(LoadCategoryQueryDetailPo response) {
		if (response.getStatusCode().equals("200")) {
			super.postResponse(response, "");
		} else {
			super.onError(new VolleyError(response.getMsg()),
					ErrorMode.CodeError);
		}
	}

	@Override
	protected Object createModel() {
		return data;
	}

}
