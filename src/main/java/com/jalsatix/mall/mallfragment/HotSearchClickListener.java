/*
 * Starts a search for the keyword stored in AppConfig and adds it to search history if no entry
 * for it is found; with an empty keyword it only shows a toast.
 */
package com.jalsatix.mall.mallfragment;

import android.text.TextUtils;
import android.view.View;

import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.db.entity.HistorySearchInfo;
import com.jalsatix.mall.mallactivity.SearchDetaiActivity_;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import ru.noties.storm.exc.StormException;

class HotSearchClickListener
  implements View.OnClickListener
{
  final HotSearchFragment fragment;
  
  HotSearchClickListener(HotSearchFragment paramHotSearchFragment)
  {
    fragment = paramHotSearchFragment;
  }
  
  public void onClick(View paramView)
  {
    if (!TextUtils.isEmpty(AppConfig.searchKeyword))
    {
      // A non-null result is taken as an existing history entry for this keyword.
      HistorySearchInfo localHistorySearchInfo = (HistorySearchInfo)ru.noties.storm.s.d(MyApplication.getStorm()).a(HistorySearchInfo.class, ru.noties.storm.query.a.a("keyWord", AppConfig.searchKeyword));
      // The search screen opens before the history check, so it opens whether the keyword is
      // saved, already present or fails to save.
      SearchDetaiActivity_.intentBuilder(fragment.getActivity()).extra("keyword", AppConfig.searchKeyword).start();
      if (localHistorySearchInfo != null) {
        return;
      }
      try
      {
        localHistorySearchInfo = new HistorySearchInfo();
        localHistorySearchInfo.setKeyWord(AppConfig.searchKeyword);
        ru.noties.storm.s.a(MyApplication.getStorm()).a_(localHistorySearchInfo);
        return;
      }
      catch (StormException localStormException)
      {
        // A failed save is only printed; the user sees no error.
        localStormException.printStackTrace();
        return;
      }
    }
    ToastUtil.show(fragment.getString(R.string.keyword));
  }
}
