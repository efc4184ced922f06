/*
 * Creates a SearchManager whose client is SearchApiSingleton.getInstance for the given context.
 * The constructor is private, so create is the entry point.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.jalsatix.fresh.api.SearchApiSingleton;

public final class SearchManagerImpl extends SearchManager {
	
	private Context context;
	
	private SearchManagerImpl(Context context)
	{
		this.context=context;
		initClient();
	}
	public static SearchManagerImpl create(Context context)
	{
		return new SearchManagerImpl(context);
	}
	private void initClient()
	{
		client = SearchApiSingleton.getInstance(context);
	}
}
