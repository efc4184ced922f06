/*
 * Background task that runs CouponSelectFragment_.callSuperLoadData for its fragment and passes
 * any Throwable to the default uncaught-exception handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class CouponSelectFragmentRefreshTask extends BackgroundExecutor.Task
{
  final CouponSelectFragment_ fragment;

  /**
   * The two strings and the int are BackgroundExecutor.Task's id, delay and serial.
   */
  CouponSelectFragmentRefreshTask(CouponSelectFragment_ paramCouponSelectFragment_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramCouponSelectFragment_;
  }

  @Override
  public void execute()
  {
    try
    {
      CouponSelectFragment_.callSuperLoadData(this.fragment);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
