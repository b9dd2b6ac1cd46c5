/*
 * Builds the slide-out list: activate must run before the fragment is added, because
 * slideout_placeholder comes from the layout it installs, and the cover is then slid open over the
 * list.
 */
package es.telsavan.okinawa.katasfree;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telveto.android.slideout.SlideoutHelper;

/**
 * Slide-out holding the list of katas (MenuFragment).
 */
public class MenuActivity extends FragmentActivity {
	private SlideoutHelper mSlideoutHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSlideoutHelper = new SlideoutHelper(this);
		mSlideoutHelper.activate();
		getSupportFragmentManager().beginTransaction()
				.add(R.id.slideout_placeholder, new MenuFragment()).commit();
		mSlideoutHelper.open();
	}

	public SlideoutHelper getSlideoutHelper() {
		return mSlideoutHelper;
	}
}
