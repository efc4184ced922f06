/*
 * Lists the payment channels for the pay fragment, showing each as a section-header row labelled
 * with the channel's name.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.defaultpay.entity.Channel;
import com.jalsatix.webapp.R;

import java.util.List;

class GoPayChannelAdapter
  extends BaseAdapter
{
  final GoPayFragment fragment;
  private List<Channel> channels;
  
  /**
   * The list is stored as given, not copied; its elements must be Channel objects or getChannel
   * fails with ClassCastException.
   */
  public GoPayChannelAdapter(GoPayFragment paramGoPayFragment, List paramList)
  {
    fragment = paramGoPayFragment;
    channels = paramList;
  }
  
  public Channel getChannel(int paramInt)
  {
    return channels.get(paramInt);
  }
  
  public int getCount()
  {
    return channels.size();
  }
  
  public Object getItem(int paramInt)
  {
    return getChannel(paramInt);
  }
  
  public long getItemId(int paramInt)
  {
    // The row position doubles as the item id, so ids follow position, not the channel.
    return paramInt;
  }
  
  @SuppressLint({"ViewHolder"})
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A new row is inflated on every call and the passed-in recycled view is ignored.
    paramView = View.inflate(fragment.getActivity(), R.layout.mall_list_section, null);
    ((TextView)paramView.findViewById(R.id.header_text)).setText(channels.get(paramInt).getName());
    return paramView;
  }
}
