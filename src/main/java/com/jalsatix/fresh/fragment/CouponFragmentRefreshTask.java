/*
 * Background task that runs CouponFragment_.invokeSuperRequestPage for its fragment and sends any
 * Throwable to the default uncaught-exception handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class CouponFragmentRefreshTask extends BackgroundExecutor.Task
{
  final CouponFragment_ fragment;

  /**
   * The strings and the int are BackgroundExecutor.Task's id, delay and serial; the task carries
   * no other data.
   */
  CouponFragmentRefreshTask(CouponFragment_ paramCouponFragment_, String paramString1, int paramInt, String paramString2)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramCouponFragment_;
  }

  @Override
  public void execute()
  {
    try
    {
      CouponFragment_.invokeSuperRequestPage(this.fragment);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
