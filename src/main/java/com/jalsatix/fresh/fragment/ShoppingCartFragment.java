/*
 * Runs the shopping cart screen: it reads cart rows from the local database, draws one product
 * view per row, keeps running totals and builds the delivery-time choices from stock and operating
 * hours. Server replies come back through event-bus subscribers. A chosen address starts a
 * nearby-store search; the found store reloads product details, which may start a cart check
 * tagged "first" that redraws the list. Submitting runs a check tagged "second" that opens the
 * detail screen only when nothing fails. Totals, the time-slot list and the selected address are
 * fields shared by these steps, and the last found store is a static on ImageDisplayOptions.
 */
package com.jalsatix.fresh.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.DeviceInfo;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.MessageDialog;
import com.umeng.analytics.AnalyticsConfig;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;
import com.jalsatix.fresh.presenter.AddressLocationRepo;
import com.jalsatix.fresh.presenter.CommodityQueryRepo;
import com.jalsatix.fresh.presenter.ShoppingCartManager;
import com.jalsatix.fresh.callback.IntPairListener;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.fresh.entity.ShoppingCartDetailPo;
import com.jalsatix.fresh.entity.TimePo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailDataPo;
import com.jalsatix.fresh.rpc.data.CommodityQueryProductDetailsDataPo;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataPo;
import com.jalsatix.fresh.rpc.data.ShoppingCartCheckProductListPo;
import com.jalsatix.fresh.rpc.load.LoadAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.LoadCommodityQueryProductDetailsPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartBasicInformationPo;
import com.jalsatix.fresh.rpc.load.LoadShoppingCartCheckPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckItemPo;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;
import com.jalsatix.fresh.rpc.load.entity.ReAddressLocationSearchStorePo;
import com.jalsatix.fresh.rpc.load.entity.ReCommodityQueryProductDetailPo;
import com.jalsatix.fresh.rpc.load.entity.ReShoppingCartCheckItemListPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.fresh.view.ShoppingCartProductView;
import com.jalsatix.fresh.view.ShoppingCartProductView_;
import com.jalsatix.fresh.view.dialog.PayTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TakeTypePickerDialog;
import com.jalsatix.fresh.view.dialog.TimePickerDialog;
import com.jalsatix.webapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.query.a;
import ru.noties.storm.s;

/**
 * Gets clicks back from the time-slot, payment and delivery pickers and from the product views
 * through the listener and callback classes built in this fragment.
 */
public class ShoppingCartFragment extends BaseSherlockFragment implements
		IntPairListener {
	RelativeLayout addressEmptyLayout;
	RelativeLayout addressInfoLayout;
	TextView contactsView;
	TextView phoneView;
	TextView addressView;
	TextView takeTimeView;
	TextView deliveryTypeView;
	TextView payTypeView;
	TextView totalCountView;
	TextView totalPriceView;
	LinearLayout productListLayout;
	Button settleButton;

	/**
	 * Null until an address comes back from the picker; many steps check it before doing
	 * address-dependent work.
	 */
	ReUsersAddressListPo selectedAddress;
	TimePickerDialog timeSlotPicker;
	PayTypePickerDialog payMethodPicker;
	TakeTypePickerDialog deliveryPicker;
	ShoppingCartManager cartCheckService;
	AddressLocationRepo locationService;
	CommodityQueryRepo commodityDetailService;
	/**
	 * Kept as a field so a second "token" error does not stack another dialog while this one is
	 * still showing.
	 */
	MessageDialog tokenExpiredDialog;
	/**
	 * Built by submitOrder and handed to the activity by getSData only after the "second" cart
	 * check comes back with no failing items.
	 */
	ShoppingCartDetailPo settlementDetail;
	int totalQuantity = 0;
	double totalAmount = 0;
	/**
	 * When true the order summary uses selectedAddress, otherwise it uses an address built from
	 * the last found store's fields; it is also passed to refreshTotals.
	 */
	boolean useSelectedAddress = false;
	/**
	 * Set false by refreshProductList when any row has an exception text, which disables the
	 * settle button in refreshTotals.
	 */
	boolean allProductsSellable = true;
	/**
	 * Comes from the basic-information reply; with an address chosen it enables the 27.0 minimum
	 * order rule in refreshTotals.
	 */
	boolean useBuyLimit = false;
	/**
	 * Set when an address is picked so the next onResume returns early instead of reloading, since
	 * showAddress has already started the store search.
	 */
	boolean addressSelected = false;
	/**
	 * Starts at -1, so the first slot count seen always differs and is recorded.
	 */
	int lastTimeSlotCount = -1;
	/**
	 * Rebuilt by buildTimeSlots and trimmed by updateTimeSlots; the first entry's time list feeds
	 * the picker.
	 */
	List<TimePo> timeSlots;

	/**
	 * The left and right title-bar buttons each get a listener that holds this fragment.
	 */
	@Override
	protected void setupNavi(CustomNaviN customNaviN) {
		customNaviN.addCenterView(R.string.tabhost_radio_shoppingcart,
				CustomNaviN.Mode.Title);
		customNaviN.addLeftView(R.drawable.selector_customnavi_btn_press, 0,
				R.string.customnavi_left_title, CustomNaviN.Mode.Button);
		customNaviN
				.setOnCustomNaviLeftItemClickListener(new ShoppingCartCheckoutClickListener(
						this));
		customNaviN
				.addRightView(
						R.drawable.selector_customnavi_btn_press,
						0,
						R.string.shoppingcart_customnavi_right_title,
						CustomNaviN.Mode.Button);
		customNaviN
				.setOnCustomNaviRightItemClickListener(new ShoppingCartClearClickListener(
						this));
	}

	/**
	 * Applies a quantity change from a product view: totals move by the difference first, then the
	 * row is removed or saved, and pre-sale items rebuild the time slots.
	 */
	void updateCartProduct(ShoppingCartProductsPo product, int quantity) {
		try {
			// Only the difference is added; for example going from 3 to 5 at price 4.5 adds 2 to
			// the count and 9.0 to the amount.
			addToTotals(quantity - product.getProductQuantity(),
					product.getCuPrice());
			// Totals are redrawn before the database is touched, so the labels update even if a
			// database call below throws.
			refreshTotals(useSelectedAddress);
			// Zero or less drops the row by productId; an empty cart switches the activity to its
			// empty view, otherwise the second query result decides whether a "first" cart check
			// is run.
			if (quantity <= 0) {
				s.b(MyApplication.getStorm()).a(ShoppingCartProductsPo.class,
						a.a("productId", product.getProductId()));
				boolean hasProducts = MyApplication.getStorm().a(
						ShoppingCartProductsPo.class, null);
				if (!hasProducts)
					// 购物车已空
					((ShoppingCartActivity_) getActivity()).showEmptyCart();
				else {
					boolean hasGoodProducts = MyApplication.getStorm().a(
							ShoppingCartProductsPo.class,
							a.b("exception", ""));
					if (!hasGoodProducts)
						checkCart("first");
				}
			} else {
				product.setProductQuantity(quantity);
				s.c(MyApplication.getStorm()).a(product,
						a.a("productId", product.getProductId()));
			}

			// Pre-sale rows with an address change the slots; if the slot count changed while the
			// user had already picked a time, the stock dialog is shown and the time label goes
			// back to its default so it must be picked again.
			if (product.getSellPre() == 1 && selectedAddress != null) {
				buildTimeSlots();
				updateTimeSlots(product);
				timeSlotPicker.setData(timeSlots, timeSlots.get(0).getTimeList());
				if (timeSlots.size() != lastTimeSlotCount) {
					lastTimeSlotCount = timeSlots.size();
					if (!takeTimeView
							.getText()
							.toString()
							.equals(getString(R.string.shoppingcart_taketime_default_text))) {
						showStockShortageDialog();
						takeTimeView
								.setText(R.string.shoppingcart_taketime_default_text);
					}
				}
			}
		} catch (StormException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Quantity may be negative, which subtracts; callers reset with resetTotals before a full
	 * recount.
	 */
	void addToTotals(int quantity, double price) {
		totalQuantity += quantity;
		totalAmount += quantity * price;
	}

	@Override
	public void onRangeChanged(int index, int quantity) {
	}

	/**
	 * Trims the day entries for one pre-sale product by comparing its today and tomorrow stock
	 * with the cart quantity; -1 in any of the three fields means the data is missing and nothing
	 * is trimmed.
	 */
	void updateTimeSlots(ShoppingCartProductsPo product) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date());
		// Encodes the clock as an HHMM number, so 14:30 becomes 1430 and can be compared directly
		// with the cut-off time.
		int curTime = calendar.get(Calendar.HOUR_OF_DAY) * 100
				+ calendar.get(Calendar.MINUTE);
		if (product.getSettleTime() != -1 && product.getTodayInv() != -1 && product.getTomInv() != -1) {
			// The cut-off time is reduced to the same HHMM form, for example 20:45 becomes 2045.
			int settlementTime = Integer.valueOf(CommonUtils.formatTimestamp(
					product.getSettleTime(), "HH:mm").replace(":", ""));

			// Today's entry is removed only while all three days are still present, so a second
			// product short today does not remove tomorrow.
			if (product.getTodayInv() < product.getProductQuantity())
				if (timeSlots.size() == 3)
					timeSlots.remove(0);

			// After the cut-off, short tomorrow stock removes today and tomorrow from a full list,
			// or just the first entry from a two-entry list; at least one entry always remains, so
			// callers can read index 0.
			if (settlementTime < curTime) {
				if (product.getTomInv() < product.getProductQuantity())
					if (timeSlots.size() == 3) {
						timeSlots.remove(0);
						timeSlots.remove(0);
					} else if (timeSlots.size() == 2)
						timeSlots.remove(0);
			}
		}
	}

	/**
	 * Writes the server check result into the local rows; each error group's message is copied
	 * onto every product listed in it.
	 */
	void applyCheckResult(LoadShoppingCartCheckPo result) {
		List<ReShoppingCartCheckItemListPo> items = result.getResult()
				.getSuccess();
		ShoppingCartProductsPo product;
		// Old exception texts are reset first so only products in this reply are marked as
		// failing.
		clearExceptions();
		if (items != null && items.size() > 0)
			for (ReShoppingCartCheckItemListPo errorList : items) {
				List<ReShoppingCartCheckItemPo> errorProducts = errorList
						.getItems();
				if (errorProducts != null && errorProducts.size() > 0)
					for (ReShoppingCartCheckItemPo errorProduct : errorProducts) {
						product = s
								.d(MyApplication.getStorm())
								.a(ShoppingCartProductsPo.class,
										a.a("productId",
												errorProduct.getProductId()));
						// Pre-sale rows are never marked here; their stock is handled through the
						// time slots instead.
						if (product.getSellPre() != 1) {
							product.setException(errorList.getErrorMessage());
                            // A current price of 0.0 means no new price, so the stored price is
                            // kept.
                            if (errorProduct.getCurPrice() != 0.0)
                                product.setCuPrice(errorProduct.getCurPrice());
							try {
								s.c(MyApplication.getStorm()).a(
										product,
										a.a("productId",
												product.getProductId()));
							} catch (StormException e) {
								e.printStackTrace();
							}
						}
					}
			}
	}

	/**
	 * Asks before deleting; the positive and negative buttons each get a listener bound to this
	 * fragment, the product view and the product.
	 */
	void confirmDeleteProduct(ShoppingCartProductView productView,
			ShoppingCartProductsPo product) {
		MessageDialog messageDlg = new MessageDialog(getActivity(), "是否要删除该商品?");
		messageDlg.setPositiveListener(new ShoppingCartProductRemoveClickListener(this,
				productView, product));
		messageDlg.setNegativeListener(new ShoppingCartProductAddOneClickListener(this,
				productView, product));
		messageDlg.show();
	}

	/**
	 * Only the "token" receiver is handled; its dialog's listener is given this fragment, and
	 * other errors are ignored here.
	 */
	@Override
	public void onErrorMessage(Object receiver, String message) {
		if (receiver.equals("token"))
			if (tokenExpiredDialog == null || !tokenExpiredDialog.isShowing()) {
				tokenExpiredDialog = new MessageDialog(getActivity(),
						"登录超时，请重新登录");
				tokenExpiredDialog.setButtonVisibility(View.GONE);
				tokenExpiredDialog
						.setPositiveListener(new ShoppingCartUserInfoClickListener(this));
				tokenExpiredDialog.show();
			}
	}

	/**
	 * Writes the given message into the exception column of every row the query matches.
	 */
	void saveExceptionMessage(String message,
			a query) {
		ContentValues values = new ContentValues();
		values.put("exception", message);
		MyApplication.getStorm().a(ShoppingCartProductsPo.class, query,
				values);
	}

	/**
	 * Rebuilds the product views and the totals from the given rows; rows with an exception show
	 * in the list but are left out of the totals.
	 */
	void refreshProductList(List<ShoppingCartProductsPo> all) {
		productListLayout.removeAllViews();
		// The slot count is saved before the loop so a change caused by these rows can be detected
		// afterwards.
		int lastStatus = lastTimeSlotCount;
		ShoppingCartProductView productView;
		resetTotals();
		allProductsSellable = true;
		// Stays false unless a pre-sale row with an address is seen, so ordinary carts never
		// trigger the stock dialog.
		boolean needBuildTimeslots = false;
		buildTimeSlots();
		for (ShoppingCartProductsPo product : all) {
			if (product.getSellPre() == 1 && selectedAddress != null) {
				updateTimeSlots(product);
				lastTimeSlotCount = timeSlots.size();
				needBuildTimeslots = true;
			}
			if (TextUtils.isEmpty(product.getException()))
				addToTotals(product.getProductQuantity(), product.getCuPrice());
			else
				allProductsSellable = false;
			productView = ShoppingCartProductView_.build(getActivity());
			productView.setOnButtonClickListener(new ShoppingCartProductCallback(this, productView));
			productView.setItem(product);
			productListLayout.addView(productView);
		}
		// The picker gets the day list and the first day's times; buildTimeSlots always adds at
		// least two days and trimming leaves at least one.
		timeSlotPicker.setData(timeSlots, timeSlots.get(0).getTimeList());
		// Same rule as in updateCartProduct: a changed slot count with a time already picked shows
		// the stock dialog and resets the time label.
		if (timeSlots.size() != lastStatus && needBuildTimeslots) {
			if (!takeTimeView
					.getText()
					.toString()
					.equals(getString(R.string.shoppingcart_taketime_default_text))) {
				showStockShortageDialog();
				takeTimeView.setText(R.string.shoppingcart_taketime_default_text);
			}
		}
		refreshTotals(useSelectedAddress);
	}

	/**
	 * The parameter, not the field of the same name, decides whether the minimum order rule is
	 * applied.
	 */
	void refreshTotals(boolean addressSelected) {
		totalCountView.setText(new StringBuilder().append(totalQuantity)
				.toString());
		// Always shows two decimals, so 5 becomes "5.00" and 12.345 becomes "12.35".
		DecimalFormat fmt = new DecimalFormat("##########0.00");
		totalPriceView.setText("￥" + fmt.format(totalAmount));
		if (allProductsSellable) {
			// The minimum applies only with both an address and the server's buy-limit flag; for
			// example 20.5 disables the button and shows the 6.50 still missing.
			if (addressSelected && useBuyLimit) {
				if (totalAmount < 27.0) {
					settleButton.setText("差" + fmt.format(27.0 - totalAmount) + "起送");
					settleButton.setBackgroundResource(R.drawable.btn_shape_enable);
					settleButton.setEnabled(false);
				} else {
					settleButton.setText(R.string.shoppingcart_settlement_text);
					settleButton.setBackgroundResource(R.drawable.selector_red_btn_press);
					settleButton.setEnabled(true);
				}
			} else {
				settleButton.setText(R.string.shoppingcart_settlement_text);
				settleButton.setBackgroundResource(R.drawable.selector_red_btn_press);
				settleButton.setEnabled(true);
			}
		} else {
			settleButton.setBackgroundResource(R.drawable.btn_shape_enable);
			settleButton.setEnabled(false);
		}
	}

	/**
	 * 该api调用后，本地数据库中商品表数据会被修改
	 */
	void loadProductDetails(String storeId) {
		// The store id is placed in each request entry; the other empty strings are sent as they
		// are.
		List<CommodityQueryProductDetailDataPo> products = new ArrayList<CommodityQueryProductDetailDataPo>();
		List<ShoppingCartProductsPo> items = s.d(
				MyApplication.getStorm()).a(ShoppingCartProductsPo.class);
		for (ShoppingCartProductsPo item : items)
			products.add(new CommodityQueryProductDetailDataPo("", storeId, "",
					item.getDepotGoodsId(), item.getProductSort(), item
							.getProductName()));
		CommodityQueryProductDetailsDataPo data = new CommodityQueryProductDetailsDataPo(
				products);
		// The reply comes back through the LoadCommodityQueryProductDetailsPo subscriber, which
		// rewrites the cart rows.
		commodityDetailService.loadProductDetails(data, this);
	}

	/**
	 * 该api调用后，本地数据库中商品表数据会被修改
	 */
	void checkCart(String filter) {
		// Sends every cart row, including rows already marked with an exception, with its quantity
		// and stored price.
		List<ShoppingCartProductsPo> all = s.d(
				MyApplication.getStorm()).a(ShoppingCartProductsPo.class);
		List<ShoppingCartCheckProductListPo> data = new ArrayList<ShoppingCartCheckProductListPo>();
		for (ShoppingCartProductsPo product : all)
			data.add(new ShoppingCartCheckProductListPo(product
					.getDepotGoodsId(), product.getProductQuantity(), product
					.getCuPrice(), product.getProductId(), product
					.getProductSort()));
		// Uses the store id saved in preferences, which getData(LoadAddressLocationSearchStorePo)
		// writes and onResume may clear.
		String storeId = CommonUtils.getStringPref(getActivity(),
				getString(R.string.ARG_SHOPPINGCART_STOREID));
		// The filter string, "first" or "second", matches the tag of the subscriber that handles
		// the reply.
		cartCheckService.checkCart(data, storeId, filter, this);
	}

	/**
	 * Connects the three pickers to callbacks that hold this fragment.
	 */
	void bindPickerListeners() {
		timeSlotPicker.setButtonClickListener(new ShoppingCartTotalCountCallback(
				this));
		payMethodPicker.setButtonClickListener(new ShoppingCartTitleCallback(
				this));
		deliveryPicker.setButtonClickListener(new ShoppingCartDeliveryCallback(
				this));
	}

	/**
	 * Takes the nearby-store result for the chosen address, saves its id and reloads product
	 * details for that store.
	 */
	@Subscriber
	void getData(LoadAddressLocationSearchStorePo event) {
		ReAddressLocationSearchStorePo store = event.getResult().getSuccess();
		// Without a store id nothing is saved and the cart is not reloaded.
		if (store == null || TextUtils.isEmpty(store.getId())) {
			CommonUtils.showToast(MyApplication.getInstance(), "未获取到附近微店");
			return;
		}
		// The mismatch dialog shows only when no store was recorded or the new one is not equal to
		// it; the new store then becomes the recorded one.
		if (ImageDisplayOptions.lastSearchedStore != null) {
			if (!ImageDisplayOptions.lastSearchedStore.equals(store)) {
				showAddressMismatchDialog();
				ImageDisplayOptions.lastSearchedStore = store;
			}
		} else {
			showAddressMismatchDialog();
			ImageDisplayOptions.lastSearchedStore = store;
		}
		CommonUtils.putStringPref(getActivity(),
				getString(R.string.ARG_SHOPPINGCART_STOREID), store.getId());
		loadProductDetails(store.getId());
	}

	/**
	 * Rewrites each local row from the store's product details; rows not found there are marked
	 * with a "not in this store" message.
	 */
	@Subscriber
	void getData(LoadCommodityQueryProductDetailsPo event) {
		List<ReCommodityQueryProductDetailPo> products = event.getResult()
				.getSuccess();
		// An empty reply marks rows with the message using a null query and redraws the list
		// straight away.
		if (products == null || products.size() == 0) {
			saveExceptionMessage("当前微店不存在该商品",
					(a) null);
			refreshProductList(s
					.d(MyApplication.getStorm())
					.a(ShoppingCartProductsPo.class));
			return;
		}
		a condition = null;
		ShoppingCartProductsPo cartItem;
		// One clause is chained per returned depotGoodsId to build the query later passed to
		// saveExceptionMessage.
		for (ReCommodityQueryProductDetailPo product : products) {
			if (condition == null)
				condition = a.b("depotGoodsId",
						product.getDepotGoodsId());
			else
				condition = condition.a(a
						.b("depotGoodsId", product.getDepotGoodsId()));

			cartItem = s
					.d(MyApplication.getStorm())
					.a(ShoppingCartProductsPo.class,
							a.a("depotGoodsId", product.getDepotGoodsId()));
			// Only products already in the cart are rewritten; the new row keeps the local
			// quantity and takes everything else from the reply.
			if (cartItem != null) {
				// Missing or "0" operating times become -1, and a missing or "0" cut-off time
				// falls back to 20:45.
				int quantity = cartItem.getProductQuantity();
				cartItem = new ShoppingCartProductsPo(product.getId(),
						product.getName(), quantity, product.getCuPrice(),
						product.getOrPrice(), product.getProductSort(),
						product.getDepotGoodsId(), "",
						String.valueOf(product.getLimit()),
						product.getThirdType(), product.getThirdId(),
						product.getCuPrice(), product.getImageUrl(),
						product.getValidInv(),
						product.getOperateBeginDate() != null && !product.getOperateBeginDate().equals("0") ?
								CommonUtils.parseTime(product.getOperateBeginDate(), "HH:mm") : -1,
						product.getOperateEndDate() != null && !product.getOperateEndDate().equals("0") ?
								CommonUtils.parseTime(product.getOperateEndDate(), "HH:mm") : -1,
						product.getSellPre(),
						product.getTodayInv(),
						product.getTomInv(),
						CommonUtils.parseTime(
								product.getSettleTime() == null || product.getSettleTime().equals("0") ? "20:45" : product.getSettleTime(), "HH:mm"));

				try {
					s.c(MyApplication.getStorm()).a(
							cartItem,
							a.a("depotGoodsId",
									cartItem.getDepotGoodsId()));
				} catch (StormException e) {
					e.printStackTrace();
				}
			}
		}
		// The chained query selects the rows that get the message; if the reply yields no clause
		// the query stays null.
		saveExceptionMessage("当前微店不存在该商品", condition);
		boolean hasGoodItems = MyApplication.getStorm().a(
				ShoppingCartProductsPo.class,
				a.b("exception", ""));
		// Depending on this query result the list is redrawn at once or a "first" cart check runs
		// first and its subscriber redraws.
		if (!hasGoodItems) {
			/**
			 * @callback {@link ShoppingCartFragment#getData(LoadShoppingCartCheckPo)}
			 */
			checkCart("first");
		} else
			refreshProductList(s
					.d(MyApplication.getStorm())
					.a(ShoppingCartProductsPo.class));
	}

	/**
	 * Fills the payment and delivery pickers from the basic-information reply and stores the
	 * buy-limit flag.
	 */
	@Subscriber
	void getData(LoadShoppingCartBasicInformationPo event) {
		List<ReShoppingCartCheckPayItemPo> items = event.getResult()
				.getSuccess().getPayList();
		List<ReShoppingCartCheckPayItemPo> currentItems = new ArrayList<ReShoppingCartCheckPayItemPo>();
		// Only the three payment keys listed are offered; others in the reply are dropped.
		for (ReShoppingCartCheckPayItemPo item : items)
			if (item.getKeyValue().equals("PAY_OFFLINE_CASH")
					|| item.getKeyValue().equals("PAY_OFFLINE_CARD")
					|| item.getKeyValue().equals("PAY_WEIXIN"))
				currentItems.add(item);
		// setData is skipped when the picker already holds the filtered count plus two entries;
		// the delivery picker uses the same rule.
		if (payMethodPicker.getData() == null
				|| payMethodPicker.getData().size() != (currentItems.size() + 2))
			payMethodPicker.setData(currentItems);
		List<ReShoppingCartCheckDeliveryItemPo> list = event.getResult()
				.getSuccess().getDeliveryList();
		if (deliveryPicker.getData() == null
				|| deliveryPicker.getData().size() != (list.size() + 2))
			deliveryPicker.setData(list);
		// Read by refreshTotals the next time totals are drawn.
		useBuyLimit = event.getResult().getSuccess().isUseBuyLimit();
	}

	/**
	 * Reply to a check started with "first": marks failing rows and redraws the whole list from
	 * the database.
	 */
	@Subscriber(tag = "first")
	void getData(LoadShoppingCartCheckPo event) {
		applyCheckResult(event);
		refreshProductList(s
				.d(MyApplication.getStorm())
				.a(ShoppingCartProductsPo.class));
	}

	/**
	 * Reply to the check started by submitOrder: with no failing groups the prepared settlement
	 * detail is shown, otherwise it falls back to the "first" handling so failing rows get marked.
	 */
	@Subscriber(tag = "second")
	void getSData(LoadShoppingCartCheckPo event) {
		List<ReShoppingCartCheckItemListPo> errorItems = event.getResult()
				.getSuccess();
		if (errorItems == null || errorItems.size() == 0) {
			((ShoppingCartActivity_) getActivity())
					.showCartDetail(settlementDetail);
		} else
			getData(event);
	}

	/**
	 * Resets exception marks, then either sends the user to pick a location when no store is known
	 * or redraws the list and asks for payment and delivery options.
	 */
	void prepareSettlement() {
		clearExceptions();
		List<ShoppingCartProductsPo> all = s.d(
				MyApplication.getStorm()).a(ShoppingCartProductsPo.class);
		if (all == null || all.size() == 0) {
			CommonUtils.showToast(MyApplication.getInstance(), "购物车中还没商品");
			return;
		}

		// With no store found yet, the main tab activity opens on its location action and this
		// activity is finished.
		if (ImageDisplayOptions.lastSearchedStore == null) {
			CommonUtils.showToast(MyApplication.getInstance(), "未获取到定位信息，请手动输入");
			MainTabActivity_.intentBuilder(getActivity()).extra("arg", R.id.MAIN_ACTION_LOCATION).start();
			getActivity().finish();
		} else {
			refreshProductList(all);
			cartCheckService.loadBasicInfo(this);
		}
	}

	/**
	 * Fills the address labels and starts a store search by road and city for the chosen address.
	 */
	void showAddress() {
		contactsView.setText(selectedAddress.getContacts());
		phoneView.setText(selectedAddress.getUserPhone());
		addressView
				.setText(selectedAddress.getProvincesName()
						+ " "
						+ selectedAddress.getDistrictName()
						+ selectedAddress.getRoad()
						+ selectedAddress.getDetAddress());
		locationService.searchStoreByCity(selectedAddress.getRoad(),
				selectedAddress.getCity(), "", this);
	}

	/**
	 * Request 16 is the address picker started by openAddressPicker; only result code 17 is taken
	 * as a chosen address.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 16) {
			if (resultCode == 17) {
				addressSelected = true;
				addressEmptyLayout.setVisibility(View.GONE);
				addressInfoLayout.setVisibility(View.VISIBLE);
				selectedAddress = (ReUsersAddressListPo) data
						.getSerializableExtra("data");
				showAddress();
			}
		} else if (requestCode == 32) {
			// For request 32, any result other than 17 closes the screen with a message that login
			// was cancelled.
			if (resultCode != 17) {
				CommonUtils.showToast(MyApplication.getInstance(), "用户取消登录");
				getActivity().finish();
			}
		}
	}

	/**
	 * Runs only while the activity's current tag is "shoppingcart"; without a saved token the
	 * login view is shown instead.
	 */
	@Override
	public void onResume() {
		super.onResume();
		String title = ((ShoppingCartActivity_) getActivity()).getCurrentTag();
		if (title.equals("shoppingcart")) {
			if (TextUtils.isEmpty(CommonUtils.getStringPref(getActivity(),
					getString(R.string.ARG_USERINFO_TOKEN)))) {
				((ShoppingCartActivity_) getActivity()).showUnLogin();
			} else {
				// The list is drawn from local rows first; the branches below then decide whether
				// to reload details for the saved store.
				prepareSettlement();
				if (selectedAddress != null) {
					// Right after picking an address the flag is cleared and nothing more is done,
					// because showAddress already started the store search.
					if (addressSelected) {
						addressSelected = false;
						return;
					}
					String storeId = CommonUtils.getStringPref(getActivity(),
							getString(R.string.ARG_SHOPPINGCART_STOREID));
					// A saved store id equal to the last found store reloads its details; a
					// different id drops the selected address and the saved id so the user picks
					// again.
					if (!TextUtils.isEmpty(storeId)) {
						if (storeId.equals(ImageDisplayOptions.lastSearchedStore.getId()))
							loadProductDetails(storeId);
						else {
							addressEmptyLayout.setVisibility(View.VISIBLE);
							addressInfoLayout.setVisibility(View.GONE);
							selectedAddress = null;
							CommonUtils.putStringPref(getActivity(),
									getString(R.string.ARG_SHOPPINGCART_STOREID),
									"");
						}
					}
				} else
					CommonUtils.putStringPref(getActivity(),
							getString(R.string.ARG_SHOPPINGCART_STOREID), "");
			}
		}
	}

	void onAddressLayoutClick() {
		openAddressPicker();
	}

	void onAddressButtonClick() {
		openAddressPicker();
	}

	/**
	 * Its result comes back in onActivityResult under request code 16.
	 */
	void openAddressPicker() {
		ContentActivity_.createIntentBuilder(this)
				.withArg(R.id.CATE_USERCENTER_ADDRESS_SELECT)
				.startForResult(16);
	}

	void showTimePicker() {
		timeSlotPicker.show();
	}

	void showPayPicker() {
		payMethodPicker.show();
	}

	void showDeliveryPicker() {
		deliveryPicker.show();
	}

	void resetTotals() {
		totalQuantity = 0;
		totalAmount = 0;
	}

	/**
	 * Writes an empty exception value into the rows matched by the query.
	 */
	void clearExceptions() {
		ContentValues values = new ContentValues();
		values.put("exception", "");
		MyApplication.getStorm().a(ShoppingCartProductsPo.class,
				a.b("exception", ""), values);
	}

	/**
	 * Builds up to three day entries from the time_list resource: today, cut to the current hour
	 * and to the operating hours of third-party items, then tomorrow and the day after with the
	 * full list.
	 */
	void buildTimeSlots() {
		timeSlots = new ArrayList<TimePo>();
		String[] items;
		String[] times = getActivity().getResources()
				.getStringArray(R.array.time_list);
		List<String> timeslot = new ArrayList<String>(Arrays.asList(times));
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date());
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int start = -1, end = -1;
		// Both values come from cart rows of third-party type whose operating time is not -1;
		// non-empty, non-"0" results are read as timestamps and reduced to their hour.
		String formattedStartTime = MyApplication.getStorm().b(ShoppingCartProductsPo.class, "operateBeginDate",
				a.a("thirdType", "PRODUC_TYPE_THIRD").a(a.b("operateBeginDate", -1)));
		String formattedEndTime = MyApplication.getStorm().c(ShoppingCartProductsPo.class, "operateEndDate",
				a.a("thirdType", "PRODUC_TYPE_THIRD").a(a.b("operateEndDate", -1)));
		if (!TextUtils.isEmpty(formattedStartTime) && !formattedStartTime.equals("0")
				&& !TextUtils.isEmpty(formattedEndTime) && !formattedEndTime.equals("0")) {
			start = Integer.valueOf(CommonUtils.formatTimestamp(Long.valueOf(formattedStartTime), "HH"));
			end = Integer.valueOf(CommonUtils.formatTimestamp(Long.valueOf(formattedEndTime), "HH"));
		}
		// earliest hour from which today's slots are offered
		int firstHour = hour;
		// A start hour later than now moves today's first slot to that hour.
		if (start != -1 && start != 0)
			firstHour = Math.max(hour, start);
		// The end hour becomes a count of entries cut from the end of the list; for example an end
		// hour of 20 cuts 2 entries.
		if (end != -1 && end != 0)
			end = 22 - end;

		int len;
		// From hour 8 on, firstHour-8+1 leading entries are skipped; for example at 10 o'clock
		// with 14 entries and no end cut, 11 remain, and with an end hour of 20 only 9 remain.
		if (firstHour >= 8) {
			len = end == -1 ? times.length - (firstHour - 8) - 1 : times.length - end - (firstHour - 8) - 1;
			if (len > 0) {
				if (end == -1) {
					items = new String[times.length - (firstHour - 8) - 1];
					System.arraycopy(times, firstHour - 8 + 1, items, 0, items.length);
				} else {
					items = new String[times.length - end - (firstHour - 8) - 1];
					System.arraycopy(times, firstHour - 8 + 1, items, 0, items.length);
				}
				List<String> todaySlots = new ArrayList<String>(Arrays.asList(items));
				// The one-hour express choice is added only when today's slots start at the
				// current hour, not at a later operating start.
				if (hour == firstHour)
					todaySlots.add(0, "1小时极速达");
				timeSlots.add(new TimePo("今天", todaySlots));
			}
		} else {
			// Before 8 o'clock all entries are kept except those cut by the end hour.
			len = end == -1 ? times.length : times.length - end;
			items = new String[len];
			System.arraycopy(times, 0, items, 0, items.length);
			timeSlots.add(new TimePo("今天", new ArrayList<String>(Arrays
					.asList(items))));
		}

		// Both later days share the same full list object.
		timeSlots.add(new TimePo("明天", timeslot));
		timeSlots.add(new TimePo("后天", timeslot));
	}

	void showStockShortageDialog() {
		MessageDialog messageDlg = new MessageDialog(getActivity(), "当前库存不足，请重新选择配送时间");
		messageDlg.setButtonVisibility(View.GONE);
		messageDlg.show();
	}

	void showAddressMismatchDialog() {
		MessageDialog messageDlg = new MessageDialog(getActivity(), "您选择的收货地址与当前地址不一致，可能会导致部分商品暂时缺货哦");
		messageDlg.setButtonVisibility(View.GONE);
		messageDlg.show();
	}

	/**
	 * Checks address, time, delivery and payment in that order and stops at the first one still
	 * showing its default text; otherwise it builds the order data and runs a "second" cart check.
	 */
	void submitOrder() {
		if (selectedAddress == null) {
			CommonUtils.showToast(MyApplication.getInstance(), "请先选择收货地址");
		} else if (takeTimeView
				.getText()
				.toString()
				.equals(getString(R.string.shoppingcart_taketime_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择配送时间");
		} else if (deliveryTypeView
				.getText()
				.toString()
				.equals(getString(R.string.shoppingcart_delivery_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择配送方式");
		} else if (payTypeView
				.getText()
				.toString()
				.equals(getString(R.string.shoppingcart_pay_default_text))) {
			CommonUtils.showToast(MyApplication.getInstance(), "请选择支付方式");
		} else {
			String deliveryDate;
			String takeTime;
			String timeSlot = timeSlotPicker.getSelectedDay();
			Calendar calendar = new GregorianCalendar();
			// The chosen day label maps to today, today plus one or today plus two days as
			// yyyy-MM-dd; any other label stops with a message.
			if (timeSlot.equals("今天"))
				deliveryDate = CommonUtils.formatDate(new Date(), "yyyy-MM-dd");
			else if (timeSlot.equals("明天")) {
				calendar.setTime(new Date());
				calendar.add(Calendar.DATE, 1);
				deliveryDate = CommonUtils.formatDate(calendar.getTime(),
						"yyyy-MM-dd");
			} else if (timeSlot.equals("后天")) {
				calendar.setTime(new Date());
				calendar.add(Calendar.DATE, 2);
				deliveryDate = CommonUtils.formatDate(calendar.getTime(),
						"yyyy-MM-dd");
			} else {
				CommonUtils.showToast(MyApplication.getInstance(), "请选择正确的配送时间");
				return;
			}
			// The express choice becomes the span from now to one hour later, for example "14:05 ~
			// 15:05".
			if (timeSlotPicker.getSelectedTime().equals("1小时极速达")) {
				Date now = new Date();
				String start = CommonUtils.formatDate(now, "HH:mm");
				calendar.setTime(now);
				calendar.add(Calendar.HOUR_OF_DAY, 1);
				Date overFourHour = calendar.getTime();
				String end = CommonUtils.formatDate(overFourHour, "HH:mm");
				takeTime = start + " ~ " + end;
			}
			else takeTime = timeSlotPicker.getSelectedTime();
			// The amount is taken from the shown total label without its currency sign and sent as
			// both price values.
			String price = totalPriceView.getText().toString()
					.replace("￥", "");
			String weDianId = ImageDisplayOptions.lastSearchedStore.getId();
			String channel = AnalyticsConfig.getChannel(getActivity());
			OrderSubmitOrderDataPo submitData = new OrderSubmitOrderDataPo(
					"android_" + channel,
					weDianId,
					selectedAddress.getId(),
					deliveryDate,
					timeSlot,
					takeTime,
					deliveryPicker.getSelectedItem().getKeyValue(),
					payMethodPicker.getSelectedItem().getKeyValue(),
					ImageDisplayOptions.lastSearchedStore.getName(),
					price,
					price,
					CommonUtils.getStringPref(getActivity(),
							getString(R.string.ARG_USERINFO_TOKEN)),
					CommonUtils.getStringPref(getActivity(),
							getString(R.string.ARG_USERINFO_USERNAME)),
					new DeviceInfo(getActivity()).getDeviceId(), 
					s.d(MyApplication.getStorm())
							.a(ShoppingCartProductsPo.class));
			if (useSelectedAddress)
				settlementDetail = new ShoppingCartDetailPo(deliveryDate,
						deliveryPicker.getSelectedItem().getKeyName(),
						payMethodPicker.getSelectedItem().getKeyName(),
						selectedAddress, submitData);
			else {
				// Without a selected address, the summary uses an address made from the last found
				// store's fields.
				ReUsersAddressListPo address = new ReUsersAddressListPo();
				address.setProvincesName(ImageDisplayOptions.lastSearchedStore
						.getProvincesName());
				address.setCity(ImageDisplayOptions.lastSearchedStore.getCity());
				address.setDistrictName(ImageDisplayOptions.lastSearchedStore
						.getDistrictName());
				address.setDetAddress(ImageDisplayOptions.lastSearchedStore
						.getUserRoad());
				address.setContacts(ImageDisplayOptions.lastSearchedStore
						.getName());
				address.setPhone(ImageDisplayOptions.lastSearchedStore
						.getPhone());
				settlementDetail = new ShoppingCartDetailPo(deliveryDate,
						deliveryPicker.getSelectedItem().getKeyName(),
						payMethodPicker.getSelectedItem().getKeyName(), address,
						submitData);
			}

			/**
			 * @callback {@link ShoppingCartFragment#getSData(LoadShoppingCartCheckPo)}
			 */
			checkCart("second");
		}
	}
}
