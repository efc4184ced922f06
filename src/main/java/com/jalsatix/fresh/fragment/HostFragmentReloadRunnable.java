/*
 * Runnable that calls HostFragment_.callSuperLoadPage with the page index and size captured at
 * construction, on whatever thread runs it.
 */
package com.jalsatix.fresh.fragment;

class HostFragmentReloadRunnable
  implements Runnable
{
  final HostFragment_ fragment;
  private final int pageIndex;
  private final int pageSize;

  HostFragmentReloadRunnable(HostFragment_ paramHostFragment_, int paramInt1, int paramInt2)
  {
    this.fragment = paramHostFragment_;
    this.pageIndex = paramInt1;
    this.pageSize = paramInt2;
  }

  @Override
  public void run()
  {
    HostFragment_.callSuperLoadPage(this.fragment, this.pageIndex, this.pageSize);
  }
}
