/*
 * Binds LocationFragment's views and services. onCreate makes this fragment's notifier current
 * while injectDependencies registers it and creates the location and address services, then
 * restores the previous notifier. onViewCreated fires the notifier, and onViewChanged looks up the
 * views by id, attaches click, item-click and text-change listeners, and finally calls
 * loadSuggestions. builder() returns a LocationFragmentBuilder for creating instances.
 */
package com.jalsatix.fresh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsatix.fresh.presenter.AddressLocationRepoImpl;
import com.jalsatix.fresh.presenter.LocationServiceFactory;
import com.jalsatix.webapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationFragment_ extends LocationFragment implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
	private View rootView;

	public static LocationFragmentBuilder builder() {
		return new LocationFragmentBuilder();
	}

	/**
	 * Returns null before onCreateView has stored a root and after onDestroyView clears it.
	 */
	public <T extends View> T internalFindViewById(int id) {
		if (rootView == null) {
			return null;
		}
		return rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousHolder = OnViewChangedNotifier
				.replaceNotifier(this.onViewChangedNotifier);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHolder);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Falls back to fresh_fragment_location when the superclass returns no view; the fragment
		// manager attaches it, hence false.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fresh_fragment_location,
					container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the superclass call so that later lookups return null.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		searchEditText = (EditText) hasViews
				.internalFindViewById(R.id.et_location_address);
		suggestionList = (ListView) hasViews
				.internalFindViewById(R.id.lv_loation_search);
		cancelButton = (Button) hasViews.internalFindViewById(R.id.btn_search_cannel);
		clearButton = (ImageView) hasViews
				.internalFindViewById(R.id.img_location_clear);
		// Each listener is attached only when its view is found; a view missing from the layout
		// leaves its field null and gets no listener.
		if (cancelButton != null) {
			cancelButton
					.setOnClickListener(new LocationFragmentInitClickListener(this));
		}
		if (clearButton != null) {
			clearButton.setOnClickListener(new LocationFragmentStartClickListener(this));
		}
		View view_location_location = hasViews
				.internalFindViewById(R.id.btn_location_location);
		if (view_location_location != null) {
			view_location_location
					.setOnClickListener(new LocationFragmentStopClickListener(this));
		}
		if (suggestionList != null) {
			suggestionList
					.setOnItemClickListener(new LocationItemClickListener(this));
		}
		// This is the same id as searchEditText, looked up again as a TextView, so the text
		// watcher sits on the search box.
		TextView tv_location_address = (TextView) hasViews
				.internalFindViewById(R.id.et_location_address);
		if (tv_location_address != null) {
			tv_location_address
					.addTextChangedListener(new LocationTextWatcher(this));
		}
		// Runs after every field is set, since loadSuggestions gives suggestionList its adapter.
		loadSuggestions();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		// Lands on this fragment's notifier only because onCreate swapped it in before this call.
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		locationService = (LocationServiceFactory.create(getActivity()));
		searchService = (AddressLocationRepoImpl.create(getActivity()));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Triggers onViewChanged once rootView exists, so the id lookups can succeed.
		this.onViewChangedNotifier.notifyViewChanged(this);
	}

}
