/*
 * Drives the checkout cart screen: it renders locally stored cart rows, sends them with the chosen
 * delivery slot to cartCheckPresenter, and rebuilds the rows, totals, time picker and fee hints
 * from the event-bus replies. Replies tagged "first" come from re-checks and go through
 * handleCheckResult, while "second" follows submit, which must build cartDetail before it calls
 * submitCheck. The running state (totalCount, totalPrice, allInStock, the fee fields, the selected
 * indices and selectedAddress) is zeroed by resetCart, summed by addProductRow and drawn by
 * refreshTotals. onResume starts each visit by reloading local rows, fetching pay and delivery
 * types when missing, and re-checking when the saved store id still matches the last searched
 * store.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.DeviceInfo;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.MessageDialog;
import com.umeng.analytics.AnalyticsConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.presenter.AddressLocationRepo;
import com.jalsatix.fresh.presenter.CommodityQueryRepo;
import com.jalsatix.fresh.presenter.ShoppingCartManager;
import com.jalsatix.fresh.callback.IntPairListener;
import com.jalsatix.fresh.db.entity.ShoppingCartProductNewPo;
import com.jalsatix.fresh.entity.ShoppingCartDetailNewPo;
import com.jalsatix.fresh.entity.TimePo;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataNewPo;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderProductListItemPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckNewDataPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckProductListItemNewPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckTimeDataPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartBasicInformationPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckNewPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckBuyLimitPo;
import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckProductListItemNewPo;
import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckTimeListItemPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.ShoppingCartProductNewView;
import com.jalsatix.fresh.view.ShoppingCartProductNewView_;
import com.jalsatix.fresh.view.dialog.PayTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TakeTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TimePickerDialog;
import com.jalsatix.webapp.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;

public class ShoppingCartNewFragment extends BaseSherlockFragment implements IntPairListener {
	TextView totalCountText, totalPriceText, takeTimeText, deliveryText, payText, deliveryFeeText, deliveryHintText;
	TextView contactText, phoneText, addressText, couponText;
	LinearLayout productContainer;
	LinearLayout checkoutLayout;
	RelativeLayout addressLayout, addressEmptyLayout, couponLayout;

	/**
	 * Delivery address picked on the address screen; null until onActivityResult receives one, and
	 * set back to null by onResume when the saved store id no longer matches the last searched
	 * store.
	 */
	ReUsersAddressListPo selectedAddress;

	/**
	 * Running sums kept by addToTotal and zeroed by resetCart; the two indices remember the time
	 * picker's day and slot between checks and fall back to 0 when a check reports "501" or the
	 * day list gets shorter.
	 */
	int totalCount = 0, selectedDayIndex = 0, selectedTimeIndex = 0;
	/**
	 * Fee settings from the latest "first" reply: the threshold and takePrice drive the coupon and
	 * fee hints in refreshTotals and the payment amount in submit, and sendPrice is the minimum
	 * order that submit enforces in local mode.
	 */
	double totalPrice = 0, freeShippingThreshold = 0, takePrice = 0, sendPrice = 0;
	/**
	 * Picker label for the express slot; submitCheck and submit replace it with a concrete hour
	 * range before it is sent.
	 */
	final String storeHint = "1小时极速达";
	/**
	 * isLocalMode selects the fee hints, the minimum-order check and which address goes into the
	 * order detail; allInStock gates the checkout button and fee views; returnedFromAddress lets
	 * one onResume skip its re-check.
	 */
	boolean isLocalMode = false, allInStock = true, useBuyLimit = false, returnedFromAddress = false, deliveryFree = true;

	MessageDialog loginDialog;
	/**
	 * Order lines rebuilt by each handleCheckResult, one per server product that also exists
	 * locally, and sent in the order data by submit.
	 */
	List<OrderSubmitOrderProductListItemPo> orderProducts;
	TimePickerDialog timePicker;
	PayTypePickerDialog payPicker;
	TakeTypePickerDialog deliveryPicker;

	/**
	 * Built by submit before it sends the "second" check; getSData adds the coupon price to it on
	 * success.
	 */
	ShoppingCartDetailNewPo cartDetail;

	ShoppingCartManager cartCheckPresenter;

	AddressLocationRepo addressPresenter;

	CommodityQueryRepo locationPresenter;

	/**
	 * Applies a quantity change from a product row: the difference from the stored quantity goes
	 * into the totals first, so going from 2 to 5 at 3.5 adds 3 items and 10.5 to the price.
	 * Totals are redrawn before storage is touched, and a StormException is only printed, leaving
	 * the totals already changed.
	 */
	void updateQuantity(ShoppingCartProductNewPo po, int quantity) {
		try {
			addToTotal(quantity - po.getQuantity(), po.getCuPrice());
			refreshTotals(isLocalMode);
			// A quantity of zero or less removes the row by its depotGoodsId, then either shows
			// the empty cart or re-checks the remaining rows with the "first" tag.
			if (quantity <= 0) {
				ru.noties.storm.s.b(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a.a("depotGoodsId", po.getDepotGoodsId()));
				if (!MyApplication.getStorm().a(ShoppingCartProductNewPo.class, null)) {
					((ShoppingCartActivity_) getActivity()).showEmptyCart();
				} else {
					submitCheck("first");
				}
			} else {
				// Positive quantities are written back to the same row, matched by depotGoodsId.
				po.setQuantity(quantity);
				ru.noties.storm.s.c(MyApplication.getStorm()).a(po, ru.noties.storm.query.a.a("depotGoodsId", po.getDepotGoodsId()));
			}
		} catch (StormException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A negative count subtracts, which is how updateQuantity applies decreases.
	 */
	void addToTotal(int count, double price) {
		totalCount += count;
		totalPrice += (double) count * price;
	}

	@Override
	public void onRangeChanged(int first, int second) {
	}

	/**
	 * Title plus a back button on the left and a text button on the right; each listener class
	 * receives this fragment so its click can call back into it.
	 */
	@Override
	protected void setupNavi(final CustomNaviN customNavi) {
		customNavi.addCenterView(R.string.tabhost_radio_shoppingcart, CustomNaviN.Mode.Title);
		customNavi.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true, CustomNaviN.Mode.IcoButton);
		customNavi.setOnCustomNaviLeftItemClickListener(new ShoppingCartNewCloseListener(this));
		customNavi.addRightView(R.drawable.selector_customnavi_btn_press, 0, R.string.shoppingcart_customnavi_right_title, CustomNaviN.Mode.Button);
		customNavi.setOnCustomNaviRightItemClickListener(new ShoppingCartNewClearListener(this));
	}

	/**
	 * A row counts toward the totals when it has no check item, as in renderProducts, or its check
	 * item has no error code; rows with an error code are still shown but left out of count and
	 * price.
	 */
	void addProductRow(final ShoppingCartProductNewPo po, ReShoppingCartCheckProductListItemNewPo item) {
		if (item != null) {
			if (item.getErrorCode() == null) {
				addToTotal(po.getQuantity(), po.getCuPrice());
			}
		} else {
			addToTotal(po.getQuantity(), po.getCuPrice());
		}
		ShoppingCartProductNewView view = ShoppingCartProductNewView_.build(getActivity());
		view.setOnButtonClickListener(new ShoppingCartNewProductListener(this, view));
		view.setItem(po, item);
		productContainer.addView(view);
	}

	/**
	 * Merges a check reply with local storage: each server product that also exists locally is
	 * refreshed from the server, stored again, shown and turned into an order line, while server
	 * products with no local row are skipped. It then shows the local rows found by the second
	 * lookup, rebuilds the time picker from the server slots and redraws totals.
	 */
	void handleCheckResult(LoadShoppingCartCheckNewPo data) {
		List<ReShoppingCartCheckProductListItemNewPo> productList = data.getResult().getSuccess().getProductList();
		resetCart();
		orderProducts = new ArrayList<>();
		// Gathers one depotGoodsId condition per matched product, chained with .a, and is used
		// afterwards in the lookup whose rows are shown with an error item.
		ru.noties.storm.query.a query = null;
		if (productList != null && productList.size() > 0) {
			for (ReShoppingCartCheckProductListItemNewPo item : productList) {
				ShoppingCartProductNewPo localProduct = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class, ru.noties.storm.query.a.a("depotGoodsId", item.getDepotGoodsId()));
				if (localProduct != null) {
					if (query == null) {
						query = ru.noties.storm.query.a.b("depotGoodsId", item.getDepotGoodsId());
					} else {
						query = query.a(ru.noties.storm.query.a.b("depotGoodsId", item.getDepotGoodsId()));
					}
					localProduct.setImageUrl(item.getImageUrl());
					localProduct.setLimitCount(item.getLimit());
					localProduct.setName(item.getName());
					localProduct.setProductId(item.getId());
					localProduct.setProductSort(item.getProductSort());
					// A zero price in the reply never overwrites the stored price.
					if (item.getCuPrice() != 0) {
						localProduct.setCuPrice(item.getCuPrice());
					}
					try {
						ru.noties.storm.s.c(MyApplication.getStorm()).a(localProduct, ru.noties.storm.query.a.a("depotGoodsId", localProduct.getDepotGoodsId()));
					} catch (StormException e) {
						e.printStackTrace();
					}
					// One product with an error code is enough, and refreshTotals then leaves the
					// checkout and fee views untouched.
					if (allInStock && item.getErrorCode() != null) {
						allInStock = false;
					}
					addProductRow(localProduct, item);
					// The original price is passed twice, and the quantity comes from local
					// storage rather than from the reply.
					OrderSubmitOrderProductListItemPo o = new OrderSubmitOrderProductListItemPo(item.getId(), item.getName(), item.getDepotGoodsId(), item.getProductSort(), "", item.getThirdType(), item.getThirdId(), item.getOrPrice(), item.getOrPrice(), item.getCuPrice(), localProduct.getQuantity(),
							item.getLimit(), localProduct.getImageUrl());
					orderProducts.add(o);
				}
			}
		}
		List<ShoppingCartProductNewPo> discardedProducts = null;
		if (query != null) {
			discardedProducts = ru.noties.storm.s.d(MyApplication.getStorm()).b(ShoppingCartProductNewPo.class, query);
		} else {
			// With no matched product the query stays null, and the single-argument lookup that
			// submitCheck and reloadCart use for the local cart is taken instead.
			discardedProducts = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		}
		// The list is null when every local row was returned; otherwise allInStock is cleared.
		if (discardedProducts != null) {
			for (ShoppingCartProductNewPo discarded : discardedProducts) {
				// These rows get a check item built from "400" and a fixed message, so they render
				// through the same view as server-checked rows.
				addProductRow(discarded, new ReShoppingCartCheckProductListItemNewPo("400", "当前门店不存在该商品"));
			}
			if (allInStock) {
				allInStock = false;
			}
		}
		List<ReShoppingCartCheckTimeListItemPo> times = data.getResult().getSuccess().getTimeList();
		if (times != null && times.size() != 0) {
			// Each server time entry adds up to three days, in the fixed order of the three
			// labels, skipping days with no slots.
			List<TimePo> timeList = new ArrayList<>();
			for (ReShoppingCartCheckTimeListItemPo time : times) {
				if (time.getToday() != null && time.getToday().size() != 0) {
					timeList.add(new TimePo("今天", time.getToday()));
				}
				if (time.getTomorrow() != null && time.getTomorrow().size() != 0) {
					timeList.add(new TimePo("明天", time.getTomorrow()));
				}
				if (time.getAftertomorrow() != null && time.getAftertomorrow().size() != 0) {
					timeList.add(new TimePo("后天", time.getAftertomorrow()));
				}
			}
			// selectedDayIndex must stay below the number of days built here. When no day has
			// slots, the picker keeps its earlier data.
			if (selectedDayIndex >= timeList.size()) {
				selectedDayIndex = 0;
				selectedTimeIndex = 0;
			}
			if (!timeList.isEmpty()) {
				timePicker.setDataWithSelection(timeList, timeList.get(selectedDayIndex).getTimeList(), selectedDayIndex, selectedTimeIndex);
			}
		}
		// Totals were rebuilt from zero by resetCart and the addProductRow calls above.
		refreshTotals(isLocalMode);
	}

	/**
	 * Asks before deleting a row; both buttons delegate to listener classes that receive this
	 * fragment, the row view and its product.
	 */
	void confirmDeleteProduct(final ShoppingCartProductNewView view, final ShoppingCartProductNewPo po) {
		MessageDialog dialog = new MessageDialog(getActivity(), "是否要删除该商品?");
		dialog.setPositiveListener(new ShoppingCartNewRemoveClickListener(this, view, po));
		dialog.setNegativeListener(new ShoppingCartNewAddClickListener(this, view, po));
		dialog.show();
	}

	/**
	 * "token" raises the login-timeout dialog only when none is showing, so repeated errors do not
	 * stack dialogs; "shoppingcart" shows the store-unavailable dialog; other values are ignored.
	 */
	@Override
	public void onErrorMessage(final Object event, final String tag) {
		if (event.equals("token")) {
			if (loginDialog == null || !loginDialog.isShowing()) {
				loginDialog = new MessageDialog(getActivity(), "登录超时，请重新登录");
				loginDialog.setButtonVisibility(View.GONE);
				loginDialog.setPositiveListener(new ShoppingCartNewAddressListener(this));
				loginDialog.show();
			}
		} else if (event.equals("shoppingcart")) {
			showStoreUnavailable();
		}
	}

	/**
	 * Shows local rows before any server check: totals are reset, the time picker gets the locally
	 * built slot list, and each row is counted because it has no check item.
	 */
	void renderProducts(List<ShoppingCartProductNewPo> localCarts) {
		resetCart();
		buildTimeList();
		for (ShoppingCartProductNewPo product : localCarts) {
			addProductRow(product, null);
		}
		refreshTotals(isLocalMode);
	}

	/**
	 * Writes count and price, e.g. 12.5 becomes "￥12.50" and 0 becomes "￥0.00". Every caller
	 * passes isLocalMode as the flag. When allInStock is false only the two totals change and the
	 * checkout and fee views keep their previous state.
	 */
	void refreshTotals(boolean onlyPriceChanged) {
		totalCountText.setText(new StringBuilder().append(totalCount).toString());
		DecimalFormat df = new DecimalFormat("##########0.00");
		totalPriceText.setText("￥" + df.format(totalPrice));
		if (allInStock) {
			checkoutLayout.setClickable(true);
			// The coupon strip appears only in local mode with the buy limit on and the total
			// below the threshold; with threshold 37 and total 30 its hint shows 7.00 still
			// missing.
			if (onlyPriceChanged && useBuyLimit) {
				if (totalPrice < freeShippingThreshold) {
					couponLayout.setVisibility(View.VISIBLE);
					String couponHint = String.format("全场满%s元包邮,您还差￥%s", df.format(freeShippingThreshold), df.format(freeShippingThreshold - totalPrice));
					couponText.setText(couponHint);
					String deliveryHint;
					// deliveryFree is false after a reply whose threshold came back 0; then the
					// fee view gets a fixed label and the hint view carries the threshold text
					// instead.
					if (deliveryFree) {
						deliveryHint = String.format(Locale.getDefault(), "运费%s元", df.format(takePrice));
						deliveryHintText.setVisibility(View.INVISIBLE);
					} else {
						deliveryHint = String.format(Locale.getDefault(), "全场满%s元包邮\n自提不限额", df.format(freeShippingThreshold));
						deliveryHintText.setText(deliveryHint);
						deliveryHint = "无法配送";
					}
					deliveryFeeText.setText(deliveryHint);
				} else {
					couponLayout.setVisibility(View.GONE);
					deliveryHintText.setVisibility(View.VISIBLE);
					String deliveryHint = String.format(Locale.getDefault(), "全场满%s元包邮\n自提不限额", df.format(freeShippingThreshold));
					deliveryHintText.setText(deliveryHint);
					deliveryHint = deliveryFree ? "免运费" : "可以配送";
					deliveryFeeText.setText(deliveryHint);
				}
			} else {
				couponLayout.setVisibility(View.GONE);
				deliveryHintText.setVisibility(View.VISIBLE);
				String deliveryHint = String.format(Locale.getDefault(), "全场满%s元包邮\n自提不限额", df.format(freeShippingThreshold));
				deliveryHintText.setText(deliveryHint);
				deliveryHint = deliveryFree ? "免运费" : "可以配送";
				deliveryFeeText.setText(deliveryHint);
			}
		}
	}

	/**
	 * Sends the whole local cart with the saved store id, token, user name, the current total as
	 * text and, when one was really chosen, the slot; the tag picks the subscriber that handles
	 * the reply.
	 */
	void submitCheck(String tag) {
		List<ShoppingCartProductNewPo> localCarts = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		List<ShoppingCartCheckProductListItemNewPo> dataProducts = new ArrayList<>();
		for (ShoppingCartProductNewPo item : localCarts) {
			dataProducts.add(new ShoppingCartCheckProductListItemNewPo(item.getDepotGoodsId(), item.getQuantity(), item.getCuPrice(), item.getProductId(), item.getProductSort()));
		}
		String storeId = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_SHOPPINGCART_STOREID));

		ShoppingCartCheckTimeDataPo time = null;
		String timeDay = timePicker.getSelectedDay();
		String timeRange = timePicker.getSelectedTime();
		// A slot counts as chosen only when day and time are set and the time text no longer shows
		// its default, so after a "501" reset no slot is sent.
		if (!TextUtils.isEmpty(timeRange) && !TextUtils.isEmpty(timeDay) && !takeTimeText.getText().toString().equals(getString(R.string.shoppingcart_taketime_default_text))) {
			time = new ShoppingCartCheckTimeDataPo();
			if (timeDay.equals("今天")) {
				if (timeRange.equals(storeHint)) {
					// Express delivery is sent as the slot from the current full hour to the next one
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(new Date());
					int hour = calendar.get(Calendar.HOUR_OF_DAY);
					// Hours below 10 get a leading zero: at 8 the range is "08:00 ~ 09:00", at 9
					// "09:00 ~ 10:00", at 15 "15:00 ~ 16:00".
					if (hour < 10) {
						if (hour + 1 < 10) {
							timeRange = "0" + hour + ":00 ~ 0" + (hour + 1) + ":00";
						} else {
							timeRange = "0" + hour + ":00 ~ " + (hour + 1) + ":00";
						}
					} else {
						timeRange = hour + ":00 ~ " + (hour + 1) + ":00";
					}
				}
				time.setToday(timeRange);
			} else if (timeDay.equals("明天")) {
				time.setTomorrow(timeRange);
			} else if (timeDay.equals("后天")) {
				time.setAftertomorrow(timeRange);
			}
		}
		// totalPrice is sent as a double's plain string, e.g. "30.0", not in the two-decimal
		// display format.
		ShoppingCartCheckNewDataPo data = new ShoppingCartCheckNewDataPo(CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN)), CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME)), storeId, time, dataProducts, new StringBuilder().append(totalPrice).toString());
		cartCheckPresenter.checkNew(data, tag, this);
	}

	/**
	 * Shows a server message without buttons, falling back to a fixed stock-shortage text when the
	 * message is empty or null.
	 */
	void showMessage(String message) {
		MessageDialog notification;
		if (TextUtils.isEmpty(message)) {
			notification = new MessageDialog(getActivity(), "当前库存不足，请重新选择配送时间");
		} else {
			notification = new MessageDialog(getActivity(), message);
		}
		notification.setButtonVisibility(View.GONE);
		notification.show();
	}

	/**
	 * Connects each picker's button to a listener class that holds this fragment.
	 */
	void bindPickerListeners() {
		timePicker.setButtonClickListener(new ShoppingCartNewTotalListener(this));
		payPicker.setButtonClickListener(new ShoppingCartNewPriceListener(this));
		deliveryPicker.setButtonClickListener(new ShoppingCartNewDeliveryListener(this));
	}

	/**
	 * With no store or no id only a toast appears and nothing is re-checked. Otherwise a store
	 * that differs from ImageDisplayOptions.lastSearchedStore brings up the mismatch dialog and
	 * replaces it, and the id is saved before the "first" check so that submitCheck reads the new
	 * id.
	 */
	@Subscriber
	void getData(LoadAddressLocationSearchStorePo data) {
		ReAddressLocationSearchStorePo store = data.getResult().getSuccess();
		if (store == null || TextUtils.isEmpty(store.getId())) {
			CommonUtils.showToast(MyApplication.getInstance(), "未获取到附近微店");
		} else {
			if (ImageDisplayOptions.lastSearchedStore == null || !ImageDisplayOptions.lastSearchedStore.equals(store)) {
				showAddressMismatch();
				ImageDisplayOptions.lastSearchedStore = store;
			}
			CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_SHOPPINGCART_STOREID), store.getId());
			submitCheck("first");
		}
	}

	/**
	 * Fills the pay picker with only the three accepted pay keys and the delivery picker with
	 * every delivery type, but only while a picker's data is null, so a list already set, even an
	 * empty one, is kept. useBuyLimit is overwritten on each reply.
	 */
	@Subscriber
	void getData(LoadShoppingCartBasicInformationPo data) {
		List<ReShoppingCartCheckPayItemPo> payTypes = data.getResult().getSuccess().getPayList();
		List<ReShoppingCartCheckPayItemPo> allowedPayTypes = new ArrayList<>();
		for (ReShoppingCartCheckPayItemPo type : payTypes) {
			if (type.getKeyValue().equals("PAY_OFFLINE_CASH") || type.getKeyValue().equals("PAY_OFFLINE_CARD") || type.getKeyValue().equals("PAY_WEIXIN")) {
				allowedPayTypes.add(type);
			}
		}
		if (payPicker.getData() == null) {
			payPicker.setData(allowedPayTypes);
		}

		List<ReShoppingCartCheckDeliveryItemPo> deliveryTypes = data.getResult().getSuccess().getDeliveryList();
		if (deliveryPicker.getData() == null) {
			deliveryPicker.setData(deliveryTypes);
		}
		useBuyLimit = data.getResult().getSuccess().isUseBuyLimit();
	}

	/**
	 * Also handles "second" replies that are neither "200" nor "501". A "501" clears the chosen
	 * slot and both indices, showing the server message only if a slot had been chosen. A zero
	 * threshold becomes 27 with deliveryFree cleared; a missing limit object sets 37 and a take
	 * price of 5 and leaves useBuyLimit, sendPrice and deliveryFree as they were.
	 */
	@Subscriber(tag = "first")
	void getData(LoadShoppingCartCheckNewPo data) {
		if (data.getResult().getSuccess().getHashError().equals("501")) {
			if (!takeTimeText.getText().toString().equals(getString(R.string.shoppingcart_taketime_default_text))) {
				showMessage(data.getResult().getSuccess().getHashMsg());
				takeTimeText.setText(R.string.shoppingcart_taketime_default_text);
			}
			selectedTimeIndex = 0;
			selectedDayIndex = 0;
		}
		ReShoppingCartCheckBuyLimitPo limitData = data.getResult().getSuccess().getBuyLimitObject();
		if (limitData != null) {
			useBuyLimit = limitData.getBuyLimit().equals("1");
			freeShippingThreshold = limitData.getLimitPrice();
			takePrice = limitData.getTakePrice();
			sendPrice = limitData.getSendPrice();
			if (freeShippingThreshold == 0) {
				freeShippingThreshold = 27;
				deliveryFree = false;
			}
		} else {
			freeShippingThreshold = 37;
			takePrice = 5;
		}
		handleCheckResult(data);
	}

	/**
	 * "200" adds the coupon price to the cartDetail built by submit and passes it to the activity,
	 * "501" only shows the message, and any other code is rendered like a "first" reply.
	 */
	@Subscriber(tag = "second")
	void getSData(LoadShoppingCartCheckNewPo load) {
		String hashError = load.getResult().getSuccess().getHashError();
		if (hashError.equals("200")) {
			cartDetail.setTotalCouponPrice(load.getResult().getSuccess().getTotalCouponPrice());
			((ShoppingCartActivity_) getActivity()).showCartDetail(cartDetail);
		} else if (hashError.equals("501")) {
			showMessage(load.getResult().getSuccess().getHashMsg());
		} else {
			getData(load);
		}
	}

	/**
	 * An empty cart leaves the container empty and shows a toast; with no searched store the user
	 * is sent to the main tab's location action and this activity finishes, so nothing is
	 * rendered.
	 */
	void reloadCart() {
		productContainer.removeAllViews();
		List<ShoppingCartProductNewPo> localCarts = ru.noties.storm.s.d(MyApplication.getStorm()).a(ShoppingCartProductNewPo.class);
		if (localCarts == null || localCarts.size() == 0) {
			CommonUtils.showToast(MyApplication.getInstance(), "购物车中还没商品");
		} else {
			if (ImageDisplayOptions.lastSearchedStore == null) {
				CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
				MainTabActivity_.intentBuilder(getActivity()).extra("arg", R.id.MAIN_ACTION_LOCATION).start();
				getActivity().finish();
			} else {
				renderProducts(localCarts);
			}
		}
	}

	/**
	 * Expects selectedAddress to be set; joins province, district, road, road number and detail
	 * for display, then starts a store search with road, city and road number under the
	 * "shoppingcart" tag.
	 */
	void showAddress() {
		contactText.setText(selectedAddress.getContacts());
		phoneText.setText(selectedAddress.getUserPhone());
		addressText.setText(new StringBuilder().append(selectedAddress.getProvincesName()).append(" ").append(selectedAddress.getDistrictName()).append(selectedAddress.getRoad()).append(selectedAddress.getRoadNo()).append("弄/号  ").append(selectedAddress.getDetAddress()).toString());
		addressPresenter.searchStore(selectedAddress.getRoad(), selectedAddress.getCity(), selectedAddress.getRoadNo(), "shoppingcart", this);
	}

	void addressLayout() {
		openAddressList();
	}

	void addressEmptyLayout() {
		openAddressList();
	}

	void time() {
		timePicker.show();
	}

	void delivery() {
		deliveryPicker.show();
	}

	void pay() {
		payPicker.show();
	}

	/**
	 * Opens the main tab activity on its classify action without finishing this one.
	 */
	void garbage() {
		MainTabActivity_.intentBuilder(getActivity()).extra("arg", R.id.MAIN_ACTION_CLASSIFY).start();
	}

	/**
	 * Request 16 is the one openAddressList starts; result 17 carries the picked address in the
	 * "data" extra, and returnedFromAddress makes the next onResume skip its store-id check
	 * because showAddress has already searched. For request 32 any result other than 17 finishes
	 * the activity after a toast.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 16) {
			if (resultCode == 17) {
				returnedFromAddress = true;
				addressEmptyLayout.setVisibility(View.GONE);
				addressLayout.setVisibility(View.VISIBLE);
				selectedAddress = (ReUsersAddressListPo) data.getSerializableExtra("data");
				showAddress();
			}
		} else if (requestCode == 32) {
			if (resultCode != 17) {
				CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
				getActivity().finish();
			}
		}
	}

	/**
	 * Runs only while the activity's current tag is "shoppingcart". A missing token hands over to
	 * the activity's logged-out view; otherwise pay and delivery types are loaded when either
	 * picker is empty, and the store-id check decides whether to re-check or drop the address.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (((ShoppingCartActivity_) getActivity()).getCurrentTag().equals("shoppingcart")) {
			reloadCart();
			String token = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN));
			if (TextUtils.isEmpty(token)) {
				((ShoppingCartActivity_) getActivity()).showUnLogin();
			} else {
				if (payPicker.getData() == null || payPicker.getData().size() == 0 || deliveryPicker.getData() == null || deliveryPicker.getData().size() == 0) {
					cartCheckPresenter.loadBasicInfo(this);
				}
				if (selectedAddress != null) {
					if (returnedFromAddress) {
						returnedFromAddress = false;
					} else {
						String surgestStoreId = CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_SHOPPINGCART_STOREID));
						if (!TextUtils.isEmpty(surgestStoreId)) {
							// A matching store id re-checks the cart; a different one drops the
							// address and clears the saved id, so the user has to pick an address
							// again.
							if (surgestStoreId.equals(ImageDisplayOptions.lastSearchedStore.getId())) {
								submitCheck("first");
							} else {
								addressEmptyLayout.setVisibility(View.VISIBLE);
								addressLayout.setVisibility(View.GONE);
								selectedAddress = null;
								CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_SHOPPINGCART_STOREID), "");
							}
						}
					}
				} else {
					// With no address the saved store id is cleared.
					CommonUtils.putStringPref(getActivity(), getString(R.string.ARG_SHOPPINGCART_STOREID), "");
				}
			}
		}
	}

	/**
	 * Checks in order: address, slot, delivery type, pay type and, in local mode, minimum order;
	 * the first failure shows a toast and stops. With sendPrice 20 and total 15.5 the toast shows
	 * 20.0 and 4.50, since sendPrice goes through %s. On success it builds the order data and
	 * cartDetail, then sends the cart again with the "second" tag.
	 */
	void submit() {
		if (selectedAddress == null) {
			CommonUtils.showToast(MyApplication.getInstance(), "请先选择收货地址");
		} else if (takeTimeText.getText().toString().equals(getString(R.string.shoppingcart_taketime_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择配送时间");
		} else if (deliveryText.getText().toString().equals(getString(R.string.shoppingcart_delivery_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择配送方式");
		} else if (payText.getText().toString().equals(getString(R.string.shoppingcart_pay_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择支付方式");
		} else if (totalPrice < sendPrice && isLocalMode) {
			DecimalFormat df = new DecimalFormat("##########0.00");
			CommonUtils.showToast(MyApplication.getInstance(), String.format("全场满%s元起送,还差%s元", sendPrice, df.format(sendPrice - totalPrice)));
		} else {
			String timeDay = timePicker.getSelectedDay();
			String deliveryDate;
			String deliveryDay;
			Calendar calendar = new GregorianCalendar();
			// The day label maps to a date offset of 0, 1 or 2 days and an English day key; any
			// other label stops with a toast.
			if (timeDay.equals("今天")) {
				deliveryDate = CommonUtils.formatDate(new Date(), "yyyy-MM-dd");
				deliveryDay = "today";
			} else if (timeDay.equals("明天")) {
				calendar.setTime(new Date());
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				deliveryDate = CommonUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
				deliveryDay = "tomorrow";
			} else if (timeDay.equals("后天")) {
				calendar.setTime(new Date());
				calendar.add(Calendar.DAY_OF_MONTH, 2);
				deliveryDate = CommonUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
				deliveryDay = "afterTomorrow";
			} else {
				CommonUtils.showToast(MyApplication.getInstance(), "请选择正确的配送时间");
				return;
			}
			String timeRange;
			// Unlike submitCheck, the express slot here keeps the exact minute: at 14:37 the range
			// is "14:37 ~ 15:37".
			if (timePicker.getSelectedTime().equals(storeHint)) {
				Date startDate = new Date();
				String startTime = CommonUtils.formatDate(startDate, "HH:mm");
				calendar.setTime(startDate);
				calendar.add(Calendar.HOUR_OF_DAY, 1);
				Date endDate = calendar.getTime();
				String endTime = CommonUtils.formatDate(endDate, "HH:mm");
				timeRange = startTime + " ~ " + endTime;
			} else {
				timeRange = timePicker.getSelectedTime();
			}
			// Splitting on "~" keeps the spaces around it, so beginTime ends with a space and
			// endTime starts with one.
			String[] time = timeRange.split("~");
			String beginTime = time[0];
			String endTime = time[1];
			// The amount is read back from the displayed total; when the coupon strip is visible
			// takePrice is added, so "￥30.00" with takePrice 5 becomes "35.00".
			String paymentAmount = totalPriceText.getText().toString().replace("￥", "");
			String channel = AnalyticsConfig.getChannel(getActivity());
			boolean hasCoupon = false;
			if (couponLayout.isShown()) {
				paymentAmount = new BigDecimal(paymentAmount).add(new BigDecimal(takePrice + "")).toPlainString();
				hasCoupon = true;
			}
			OrderSubmitOrderDataNewPo data = new OrderSubmitOrderDataNewPo("android", channel, ImageDisplayOptions.lastSearchedStore.getId(), selectedAddress.getId(), deliveryDate, deliveryDay, timeRange, beginTime, endTime, deliveryPicker.getSelectedItem().getKeyValue(), payPicker.getSelectedItem().getKeyValue(), ImageDisplayOptions.lastSearchedStore.getName(), paymentAmount, paymentAmount, CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_TOKEN)), CommonUtils.getStringPref(getActivity(), getString(R.string.ARG_USERINFO_USERNAME)), new DeviceInfo(getActivity()).getDeviceId(), orderProducts);
			// Local mode keeps the chosen address and fee settings, taking takePrice and the
			// coupon flag only when useBuyLimit is on; otherwise an address built from the last
			// searched store is used and both fee values are 0.
			if (isLocalMode) {
				cartDetail = new ShoppingCartDetailNewPo(deliveryDate, deliveryPicker.getSelectedItem().getKeyName(), payPicker.getSelectedItem().getKeyName(), freeShippingThreshold, useBuyLimit ? takePrice : 0, useBuyLimit ? hasCoupon : false, true, selectedAddress, data);
			} else {
				ReUsersAddressListPo address = new ReUsersAddressListPo();
				address.setProvincesName(ImageDisplayOptions.lastSearchedStore.getProvincesName());
				address.setCity(ImageDisplayOptions.lastSearchedStore.getCity());
				address.setDistrictName(ImageDisplayOptions.lastSearchedStore.getDistrictName());
				address.setRoadNo(ImageDisplayOptions.lastSearchedStore.getRoadNo());
				address.setRoad(ImageDisplayOptions.lastSearchedStore.getRoadName());
				address.setDetAddress(ImageDisplayOptions.lastSearchedStore.getDetAddress());
				address.setContacts(ImageDisplayOptions.lastSearchedStore.getName());
				address.setPhone(ImageDisplayOptions.lastSearchedStore.getPhone());
				cartDetail = new ShoppingCartDetailNewPo(deliveryDate, deliveryPicker.getSelectedItem().getKeyName(), payPicker.getSelectedItem().getKeyName(), 0, 0, useBuyLimit ? hasCoupon : false, false, address, data);
			}
			submitCheck("second");
		}
	}

	/**
	 * Request code 16 is the one that onActivityResult matches.
	 */
	void openAddressList() {
		ContentActivity_.createIntentBuilder(this).withArg(R.id.CATE_USERCENTER_ADDRESS_SELECT).startForResult(16);
	}

	/**
	 * Sets allInStock back to true, so each rebuild starts from an empty, fully stocked cart.
	 */
	void resetCart() {
		productContainer.removeAllViews();
		allInStock = true;
		totalCount = 0;
		totalPrice = 0;
	}

	/**
	 * Builds the slots from the time_list resource; the second and third days share one full list
	 * object, and today gets only the later slots.
	 */
	void buildTimeList() {
		List<TimePo> timeList = new ArrayList<>();
		String[] times = getActivity().getResources().getStringArray(R.array.time_list);
		ArrayList<String> tomorrowTimes = new ArrayList<>(Arrays.asList(times));
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date());
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		// Today only offers the slots that have not passed yet; the list is offset by 8 hours
		if (hour < 8 && hour >= 0) {
			String[] todays = new String[times.length];
			System.arraycopy(times, 0, todays, 0, todays.length);

			ArrayList<String> todayTimes = new ArrayList<>(Arrays.asList(todays));
			timeList.add(new TimePo("今天", todayTimes));
		} else {
			// Today is added only when at least two slots remain: with a 14-entry array, at 14:00
			// the copy starts at index 6 and keeps 8 slots, while at 21:00 only one remains and
			// today is left out.
			if ((times.length - (hour - 8) - 1) > 0) {
				String[] todays = new String[times.length - (hour - 8)];
				System.arraycopy(times, hour - 8, todays, 0, todays.length);
				ArrayList<String> todayTimes = new ArrayList<>(Arrays.asList(todays));
				timeList.add(new TimePo("今天", todayTimes));
			}
		}
		timeList.add(new TimePo("明天", tomorrowTimes));
		timeList.add(new TimePo("后天", tomorrowTimes));
		// The selection resets to the first day and slot, which is today whenever today was added.
		timePicker.setDataWithSelection(timeList, timeList.get(0).getTimeList(), 0, 0);
	}

	/**
	 * Shown by the store-search handler when the store it found differs from the last one.
	 */
	void showAddressMismatch() {
		MessageDialog dialog = new MessageDialog(getActivity(), "您选择的收货地址与当前地址不一致，可能会导致部分商品暂时缺货哦");
		dialog.setButtonVisibility(View.GONE);
		dialog.show();
	}

	/**
	 * Shown for the "shoppingcart" error event; its positive button delegates to a listener class
	 * holding this fragment.
	 */
	void showStoreUnavailable() {
		MessageDialog dialog = new MessageDialog(getActivity(), "您当前选择的地址尚未开通门店，请重新选择");
		dialog.setButtonVisibility(View.GONE);
		dialog.setPositiveListener(new ShoppingCartNewClickListener(this));
		dialog.show();
	}
}
