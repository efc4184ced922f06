/*
 * Background task that calls HostActivityFragment_.callSuperLoadProducts with the fragment and the
 * two ids captured at construction, sending any Throwable to the default uncaught-exception
 * handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class HostActivityFragmentRefreshTask extends BackgroundExecutor.Task
{
  final HostActivityFragment_ fragment;
  private final String activityId;
  private final String categoryId;

  /**
   * The first string, the int and the second string are Task's id, delay and serial; the last two
   * strings become activityId and categoryId, in that order.
   */
  HostActivityFragmentRefreshTask(HostActivityFragment_ paramHostActivityFragment_, String paramString1, int paramInt, String paramString2, String paramString3, String paramString4)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramHostActivityFragment_;
    this.activityId = paramString3;
    this.categoryId = paramString4;
  }

  @Override
  public void execute()
  {
    try
    {
      HostActivityFragment_.callSuperLoadProducts(this.fragment, this.activityId, this.categoryId);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
