/*
 * Background task that calls HostFragment_.callSuperHandleHomePage with the fragment and a
 * LoadHomePageQueryPo captured at construction, reporting any Throwable to the default
 * uncaught-exception handler.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.rpc.load.LoadHomePageQueryPo;

import org.androidannotations.api.BackgroundExecutor;

class HostFragmentLoadTask extends BackgroundExecutor.Task
{
  final HostFragment_ fragment;
  private final LoadHomePageQueryPo query;

  /**
   * Task id, delay and serial come first; the query is stored as given and read on the executor
   * thread.
   */
  HostFragmentLoadTask(HostFragment_ paramHostFragment_, String paramString1, int paramInt, String paramString2, LoadHomePageQueryPo paramLoadHomePageQueryPo)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramHostFragment_;
    this.query = paramLoadHomePageQueryPo;
  }

  @Override
  public void execute()
  {
    try
    {
      HostFragment_.callSuperHandleHomePage(this.fragment, this.query);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
