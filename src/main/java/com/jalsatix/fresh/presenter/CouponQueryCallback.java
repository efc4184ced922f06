/*
 * Handles the coupon list reply, with three outcomes chosen by status code: "200" goes to
 * postResponse with an empty tag, "401" goes to handleError, and any other code goes to onError.
 */
package com.jalsatix.fresh.presenter;

import com.android.volley.error.VolleyError;
import com.brisarel.base.BaseRequestCallBack.ErrorMode;
import com.brisarel.base.ModelCallBack;
import com.jalsatix.fresh.rpc.load.LoadCouponQueryPo;

class CouponQueryCallback extends ModelCallBack<LoadCouponQueryPo, Object> {

		private final Object requester;

		final CouponService service;

		CouponQueryCallback(CouponService service, Object requester) {
			this.service = service;
			this.requester = requester;
		}

		@Override
		public void a(LoadCouponQueryPo response) {
			if (response.getStatusCode().equals("200")) {
				postResponse(response, "");
			} else if (response.getStatusCode().equals("401")) {
				handleError(new VolleyError(response.getMsg()), "token", ErrorMode.CodeErrorMessageWithoutToast);
			} else {
				onError(new VolleyError(response.getMsg()), ErrorMode.CodeError);
			}

		}

		@Override
		protected Object createModel() {
			return this.requester;
		}

	}
