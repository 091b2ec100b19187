/*
 * Opens a title-less screen from activity_main and, on each creation, adds a new LiveHallFragment
 * into the live_fragment container.
 */
package com.bravevex.live.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.bravevex.live.R;
import com.bravevex.live.fragment.LiveHallFragment;

public class MainActivity extends FragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		LiveHallFragment lf = new LiveHallFragment();

		ft.add(R.id.live_fragment, lf);
		ft.commit();

	}

	/**
	 * Skipping super leaves fragment state unsaved, so recreation yields just the fragment
	 * onCreate adds.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// no instance state is saved
	}
}
