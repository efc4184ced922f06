/*
 * Turns an opened JPush notification into an activity launch. onReceive reads the notification's
 * JSON extra, parses it into a JPushPo and passes it to handleNotification, which picks a screen
 * from applicationType. Type "1" opens the mall screens, type "2" opens a web page or the main tab
 * with a JPushPo describing the target, and any other or empty type starts nothing. Every launch
 * carries FLAG_ACTIVITY_NEW_TASK because the receiver's context is not an activity.
 */
package com.jalsatix.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.fresh.entity.JPushPo;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

/**
 * Routes push broadcasts; only the notification-opened action (JPushInterface.ACTION_NOTIFICATION_OPENED) does any work,
 * the others are ignored.
 */
public class JPushReceiver extends BroadcastReceiver {
    
    /**
     * An empty applicationType starts nothing. In type "1" the product id is checked before the
     * jump URI, so a payload with both opens the shop tab for that product; a payload with neither
     * opens the shop tab with no extras.
     */
    private void handleNotification(Context context, JPushPo data) {
        String type = data.getApplicationType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                // An exception while building or starting a type "1" intent is printed and
                // swallowed, so the receiver returns normally.
                try {
                    if (!TextUtils.isEmpty(data.getProductId())) {
                        ShopCityTabActivity_
                                .createIntentBuilder(context)
                                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .extra("arg",
                                        context.getString(R.string.receiver_notify))
                                .extra("id", data.getProductId()).start();
                    } else if (!TextUtils.isEmpty(data.getJumpUri())) {
                        // CLEAR_TOP closes any activities above an existing web activity in the
                        // task instead of stacking a second one on top.
                        ActivityWebActivity_
                                .createIntentBuilder(context)
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_NEW_TASK)
                                .extra("arg", R.id.CATE_WEB_TYPE_MALL)
                                .url(data.getJumpUri())
                                .start();
                    } else {
                        ShopCityTabActivity_.createIntentBuilder(context)
                                .flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (type.equals("2")) {
            	// po carries the chosen target type and its fields to MainTabActivity_; it stays
            	// without a type when the branch's required fields are missing.
            	JPushPo po = new JPushPo();
            	// The web branch returns before the main-tab launch, so po is never sent. The page
            	// it opens comes from the payload's url field, and if that field is empty nothing
            	// starts.
            	if (!TextUtils.isEmpty(data.getJumpUrl())) {//网站地址
            		String jumpUrl = data.getUrl();
            		if (!TextUtils.isEmpty(jumpUrl)) {
            			ActivityWebActivity_
	                    .createIntentBuilder(context)
	                    .url(jumpUrl)
	                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
	                            | Intent.FLAG_ACTIVITY_NEW_TASK)
	                    .start();
            		}
            		return;
            	} else if (!TextUtils.isEmpty(data.getActivityView())) {//活动
            		String activityCode = data.getActivityCode();
            		if (!TextUtils.isEmpty(data.getShowType()) && !TextUtils.isEmpty(activityCode)) {
            			po.setType(R.id.TYPE_ACTIVITYVIEW);
            			po.setActivityCode(activityCode);
            			po.setShowType(data.getShowType());
            		}
            	}else if (!TextUtils.isEmpty(data.getDetailView())) {//商品详情
            		String category = data.getCategory();//商品类别
            		String storeId = data.getStoreId();//所属供应商ID
            		String productId = data.getProductId();//供应商产品ID
            		String depotGoodsId = data.getDepotGoodsId();//门店商品ID
            		// All four ids must be non-empty; for example, a missing depotGoodsId leaves
            		// po untyped.
            		if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(depotGoodsId)) {
            			po.setType(R.id.TYPE_DETAILVIEW);
            			po.setCategory(category);
            			po.setStoreId(storeId);
            			po.setProductId(productId);
            			po.setDepotGoodsId(depotGoodsId);
					}
            	} else if (!TextUtils.isEmpty(data.getOrderView())) {//查看订单
            		String orderSn = data.getOrderSn();
            		if (!TextUtils.isEmpty(orderSn)) {
            			po.setType(R.id.TYPE_ORDERVIEW);
            			po.setOrderSn(orderSn);
            		}
            	} else {//默认
            		// With no view field set, the main tab opens without a data extra, unlike the
            		// untyped-po case below.
            		MainTabActivity_.intentBuilder(context)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start();
            		return;
            	}
                // Reached only from the activity, detail and order branches.
                MainTabActivity_.intentBuilder(context)
                        .extra("data", po)
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK).start();
            }
        }
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the opened action reads the bundle; the other action branches are empty.
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // EXTRA_EXTRA carries the custom JSON sent with the push; an empty string skips
            // parsing and launching.
            String jpush = bundle.getString(JPushInterface.EXTRA_EXTRA).toString();
            if (!TextUtils.isEmpty(jpush)) {
                JPushPo data = JsonUtils.fromJson2(jpush, JPushPo.class);
                handleNotification(context, data);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
        }
    }
    
}
