package com.jalsatix.mall.mallfragment;

/**
 * Stops the home page's pull-to-refresh spinner when run; it touches a view, so it belongs on the
 * UI thread.
 */
class IndexRefreshRunnable
  implements Runnable
{
  final IndexFragment fragment;
  
  IndexRefreshRunnable(IndexFragment paramIndexFragment)
  {
    fragment = paramIndexFragment;
  }
  
  public void run()
  {
    fragment.refreshLayout.setRefreshing(false);
  }
}
