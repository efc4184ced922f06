/*
 * Runnable that calls updateCartBadge on the activity each time whoever schedules it runs it.
 */
package com.jalsatix.fresh.activity;

class MainTabRefreshRunnable
    implements Runnable
{

    final MainTabActivity_ activity;

    MainTabRefreshRunnable(MainTabActivity_ maintabactivity_)
    {
        activity = maintabactivity_;
    }

    @Override
    public void run()
    {
        activity.updateCartBadge();
    }
}
