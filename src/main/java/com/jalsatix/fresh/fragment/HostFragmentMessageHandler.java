/*
 * Handler that takes a list of ReHomePageQueryPo from each message and routes the whole list
 * either to the fragment's paged adapter or to its header view.
 */
package com.jalsatix.fresh.fragment;

import android.os.Handler;
import android.os.Message;

import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

import java.util.Iterator;
import java.util.List;

class HostFragmentMessageHandler extends Handler
{
  final HostFragment fragment;

  /**
   * The no-argument Handler constructor binds to the creating thread's Looper, so the handler must
   * be built on a thread that has one.
   */
  HostFragmentMessageHandler(HostFragment paramHostFragment)
  {
    super();
    this.fragment = paramHostFragment;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // msg.obj must be a List; an empty list takes no action.
    List localList = (List)paramMessage.obj;
    Iterator localIterator = localList.iterator();
    if (localIterator.hasNext())
    {
      // The first item's parent position decides whether the list feeds the paged adapter or the header.
      switch (((ReHomePageQueryPo)localIterator.next()).getParentPosition())
      {
      // The page counter rises, for example from 1 to 2, and the adapter's items are replaced by
      // the whole list.
      case 4:
        this.fragment.page = (1 + this.fragment.page);
        this.fragment.adapter.setItems(localList);
        break;
      default:
        this.fragment.headerView.bind(localList);
        break;
      }
    }
  }
}
