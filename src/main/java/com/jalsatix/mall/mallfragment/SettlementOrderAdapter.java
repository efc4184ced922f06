/*
 * Binds a mixed list of ContainsPackage and CartItem objects to settlement rows, showing quantity,
 * picture, name, weight, unit price and subtotal. Rows are recycled through a SettlementItemHolder
 * kept in each view's tag, so each branch of getView resets the views the other kind of row may
 * have changed. A package row also gets a promotion badge and a table of its contained items,
 * whose visibility follows the package's showing flag. Clicking the package label flips that flag
 * through PackageToggleListener and rebinds the list.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.car.entity.Item;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import java.util.List;

class SettlementOrderAdapter extends BaseAdapter {

	/**
	 * Holds the row being bound; getView reassigns it on every call, so it only means something
	 * during the current call.
	 */
	private SettlementItemHolder holder;
	final SettlementOrderFragment fragment;
	private List<Object> items;
	
	public SettlementOrderAdapter(SettlementOrderFragment fragment, Object items){
		this.fragment = fragment;
		// The argument must be a List or this cast throws ClassCastException; element types are
		// only checked later, in getView.
		this.items = (List)items;
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so an entry's id changes when entries before it are added or
		// removed.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row inflates the layout and caches its children in a new holder stored as the
		// tag; a recycled row reuses that holder.
		if(convertView == null){
			holder=new SettlementItemHolder(this);
			convertView = View.inflate(fragment.getActivity(),R.layout.mall_lv_item_settleorder,null);
			holder.foodPic = (RecycleImageView) convertView.findViewById(R.id.iv_food_pic);
			holder.foodCount = (TextView) convertView.findViewById(R.id.food_count);
			holder.foodName = (TextView) convertView.findViewById(R.id.food_name);
			holder.foodPrice = (TextView) convertView.findViewById(R.id.food_price);
			holder.foodSum = (TextView) convertView.findViewById(R.id.food_sum);
			holder.foodWeight = (TextView) convertView.findViewById(R.id.food_weight);
			holder.packageTag = (TextView) convertView.findViewById(R.id.tv_package);
			holder.giftTable = (TableLayout) convertView.findViewById(R.id.tl_gift);
			holder.donationTag = (TextView) convertView.findViewById(R.id.tv_donation);
			holder.baogangImage = (ImageView) convertView.findViewById(R.id.iv_baogang);
			convertView.setTag(holder);
		} else{
			holder = (SettlementItemHolder) convertView.getTag();
		}
		
		// An entry that is neither a ContainsPackage nor a CartItem matches neither branch and
		// keeps whatever the recycled row last showed.
		Object item = this.items.get(position);
		
		if(item instanceof ContainsPackage){
			ContainsPackage pack = (ContainsPackage)item;
			holder.foodCount.setText(String.valueOf("数量："+pack.getPackageCount()));
			holder.foodPic.setImageUri(pack.getSmallImagePath());
			holder.foodPic.loadImage();
			holder.foodName.setText(pack.getName());
			holder.foodWeight.setText(String.valueOf("重量："+pack.getWeight()+"kg"));
			holder.foodPrice.setText(String.valueOf("单价：￥"+pack.getPromotionPrice()));	
			
			// Subtotal is promotion price times package count; for example, 12.5 and 3 give
			// formatPrice(37.5).
			String sumFlag = CommonUtil.formatPrice((pack.getPromotionPrice()*pack.getPackageCount()));
			holder.foodSum.setText(String.valueOf("小计："+"￥"+sumFlag));
			holder.packageTag.setVisibility(View.VISIBLE);
			holder.baogangImage.setVisibility(View.GONE);
			// The package rides on the label's tag so PackageToggleListener knows which package to
			// toggle.
			holder.packageTag.setTag(pack);
			
			List<Item> packItems=pack.getItems();
			
            // The promotion type picks the badge: 满额赠送 and 买赠 both show 赠品 on bt_donation, 满额换购
            // shows 换购 on the green background, and any other type hides the badge but keeps its
            // space.
            if("满额赠送".equals(pack.getPromoType())) {
				holder.donationTag.setVisibility(View.VISIBLE);
				holder.donationTag.setBackgroundResource(R.drawable.bt_donation);
				holder.donationTag.setText("赠品");
			} else if("满额换购".equals(pack.getPromoType())) {
				holder.donationTag.setVisibility(View.VISIBLE);
				holder.donationTag.setBackgroundResource(R.drawable.bt_donation_green);
				holder.donationTag.setText("换购");
			} else if("买赠".equals(pack.getPromoType())) {
				holder.donationTag.setVisibility(View.VISIBLE);
				holder.donationTag.setBackgroundResource(R.drawable.bt_donation);
				holder.donationTag.setText("赠品");
			} else {
                holder.donationTag.setVisibility(View.INVISIBLE);
            }
			
			if(packItems!=null && packItems.size()>0){
				holder.giftTable.setVisibility(View.VISIBLE);
			// The table's first child is kept as a fixed header. Rows from an earlier binding are
			// dropped before the contents are added, so a recycled row shows only this package.
			if(holder.giftTable.getChildCount()>1){
				holder.giftTable.removeViews(1, holder.giftTable.getChildCount()-1);
			}
			// After the removal above the table holds at most its header, so this always rebuilds
			// one row per contained item.
			if(holder.giftTable.getChildCount()<=1){	
				for(int i=0; i<packItems.size(); i++){
					Item packItem=packItems.get(i);
					TableRow row=new TableRow(fragment.getActivity());
					TextView name=new TextView(fragment.getActivity());
					name.setTextSize(11);
					name.setGravity(Gravity.LEFT);
					name.setCompoundDrawablesRelativeWithIntrinsicBounds(
							fragment.getActivity().getResources().getDrawable(R.drawable.mall_circle_dot),null,null,null);
					name.setText(packItem.getName());
					name.setTextColor(Color.parseColor("#999999"));
					TextView quantity=new TextView(fragment.getActivity());
					// Shown quantity is the per-package quantity times the package count; for
					// example, 2 per package and 3 packages show x 6.
					quantity.setText(String.valueOf("x "+packItem.getQuantity()*pack.getPackageCount()));
					quantity.setTextSize(10);
					quantity.setTextColor(Color.parseColor("#999999"));
					quantity.setGravity(Gravity.LEFT);
					
					row.addView(name);
					row.addView(quantity);
					holder.giftTable.addView(row);
				}
			}
			}else{
				holder.packageTag.setVisibility(View.GONE);
				// With only the header left, removeViews gets a count of zero and removes nothing.
				if(holder.giftTable.getChildCount()>0){
					holder.giftTable.removeViews(1, holder.giftTable.getChildCount()-1);				
				}
				holder.giftTable.setVisibility(View.GONE);
			}
			// This runs after the branches above, so the showing flag alone decides the table's
			// visibility; a package with no items but with showing set shows just the header.
			if(pack.isShowing()){
				holder.giftTable.setVisibility(View.VISIBLE);
			}else{
				holder.giftTable.setVisibility(View.GONE);
			}
			
			holder.packageTag.setOnClickListener(new PackageToggleListener(this));		
		}else if((item instanceof CartItem)){
			CartItem cartItem=(CartItem)item;			
			// A cart row hides the package label, item table and badge that a recycled package row
			// may have left visible.
			holder.packageTag.setVisibility(View.GONE);
			if(holder.giftTable.getChildCount()>0){
				holder.giftTable.removeViews(1, holder.giftTable.getChildCount()-1);				
			}
			holder.giftTable.setVisibility(View.GONE);
			holder.packageTag.setVisibility(View.GONE);
			holder.donationTag.setVisibility(View.INVISIBLE);
			holder.foodCount.setText(String.valueOf("数量："+cartItem.getQuantity()));
			holder.foodPic.setImageUri(cartItem.getSmallImagePath());
			holder.foodPic.loadImage(); 
			holder.foodName.setText(cartItem.getProductName());
			holder.foodWeight.setText(String.valueOf("重量："+cartItem.getWeight()+"kg"));
			holder.foodPrice.setText(String.valueOf("单价：￥"+cartItem.getPromotionPrice()));
			
			String cartSumFlag = CommonUtil.formatPrice(cartItem.getPromotionPrice()*cartItem.getQuantity());
			holder.foodSum.setText(String.valueOf("小计："+"￥"+cartSumFlag));
			
			if(cartItem.isIsBaoGangDiscount()){
				holder.baogangImage.setVisibility(View.VISIBLE);
			}else{
				holder.baogangImage.setVisibility(View.GONE);
			}	
		}
		
		return convertView;
	}

}
