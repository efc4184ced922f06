/*
 * Background task that calls CouponNewFragment_.callSuperRequestPage on its fragment and reports
 * any Throwable to the default uncaught-exception handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class CouponNewFragmentRefreshTask extends BackgroundExecutor.Task
{
  final CouponNewFragment_ fragment;

  /**
   * The id, delay and serial go to BackgroundExecutor.Task; the fragment is the only extra state.
   */
  CouponNewFragmentRefreshTask(CouponNewFragment_ paramCouponNewFragment_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramCouponNewFragment_;
  }

  @Override
  public void execute()
  {
    try
    {
      CouponNewFragment_.callSuperRequestPage(this.fragment);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
