/*
 * Background task for ClassifyFragment_ that calls its static invokeSuperCategoryChanged with the
 * fragment and the object stored at construction, and routes anything thrown to the default
 * uncaught-exception handler.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task that runs the superclass onCategoryChanged with the category it was given at
 * construction.
 */
class ClassifyFragmentLoadTask extends BackgroundExecutor.Task
{
  final ClassifyFragment_ fragment;
  private final Object category;

  /**
   * The first three arguments are the id, delay and serial given to BackgroundExecutor.Task; the
   * last is kept as the category.
   */
  ClassifyFragmentLoadTask(ClassifyFragment_ paramClassifyFragment_, String paramString1, int paramInt, String paramString2, Object paramObject)
  {
    super(paramString1, paramInt, paramString2);
    this.fragment = paramClassifyFragment_;
    this.category = paramObject;
  }

  @Override
  public void execute()
  {
    try
    {
      ClassifyFragment_.invokeSuperCategoryChanged(this.fragment, this.category);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Errors go to the process-wide handler instead of escaping execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
