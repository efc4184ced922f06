/*
 * Turns a picked time slot into a fill-in event: it joins the date chosen earlier with the picked
 * slot, posts them tagged fillDate, then leaves the screen and dismisses the dialog.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.b.d.a_2;
import com.jalsatix.mall.entity.TimeList;
import com.jalsatix.mall.entity.TimeSpanList;

import org.simple.eventbus.EventBus;

class DeliverDateItemSelectedListener
  implements com.flyco.b.b.b
{
  final DeliverDateFragment fragment;
  /**
   * Index into dateInfo's date list, fixed when the listener is built.
   */
  private final int selectDatePos;
  private final a_2 dialog;
  
  DeliverDateItemSelectedListener(DeliverDateFragment paramDeliverDateFragment, int paramInt, a_2 paramDialog)
  {
    fragment = paramDeliverDateFragment;
    selectDatePos = paramInt;
    dialog = paramDialog;
  }
  
  public void a(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Element 0 is the date key, 1 and 2 the slot's key and value; e.g. selectDatePos 1 and
    // position 2 give timeLists[1] key, timeSpanLists[2] mKey and mValue.
    String[] arrayOfString = new String[3];
    arrayOfString[0] = ((TimeList)fragment.dateInfo.getTimeLists().get(selectDatePos)).getKey();
    arrayOfString[1] = ((TimeSpanList)fragment.dateInfo.getTimeSpanLists().get(paramInt)).getmKey();
    arrayOfString[2] = ((TimeSpanList)fragment.dateInfo.getTimeSpanLists().get(paramInt)).getmValue();
    EventBus.getDefault().post(arrayOfString, "fillDate");
    fragment.activity.goBack();
    dialog.dismiss();
  }
}
