/*
 * Background task that calls ClassifyNewFragment_.invokeSuperForwardEvent with the fragment and an
 * event object captured at construction, reporting any Throwable to the default uncaught-exception
 * handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class ClassifyNewFragmentLoadTask extends BackgroundExecutor.Task
{
  final ClassifyNewFragment_ fragment;
  private final Object event;

  /**
   * Arguments one to three are BackgroundExecutor.Task's id, delay and serial; the object is
   * passed through unchanged.
   */
  ClassifyNewFragmentLoadTask(ClassifyNewFragment_ paramClassifyNewFragment_, String paramString1, int paramInt, String paramString2, Object paramObject)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramClassifyNewFragment_;
    this.event = paramObject;
  }

  @Override
  public void execute()
  {
    try
    {
      ClassifyNewFragment_.invokeSuperForwardEvent(this.fragment, this.event);
      return;
    }
    catch (Throwable localThrowable)
    {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
