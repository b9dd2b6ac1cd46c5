/*
 * Wraps an activity in a slide-out: activate installs the layout and makes a tap on the cover call
 * close, open animates the cover aside, and close puts it back at once and finishes the activity.
 * activate must come first, since open and close both use the cover view it finds.
 */
package com.telveto.android.slideout;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Slide-out for an activity: its content goes under a cover that slides aside to show it, and a
 * tap on the cover slides it back and leaves.
 */
public class SlideoutHelper {
	private static final int DURATION_MS = 250;

	private final Activity mActivity;
	private View mCover;

	public SlideoutHelper(Activity activity) {
		mActivity = activity;
	}

	/** Puts the slide-out layout on the activity. Its content goes into slideout_placeholder. */
	public void activate() {
		mActivity.setContentView(R.layout.slideout);
		mCover = mActivity.findViewById(R.id.slidedout_cover);
		mCover.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				close();
			}
		});
	}

	/** Slides the cover to the right, leaving a strip of it to tap. */
	public void open() {
		int width = mActivity.getResources().getDisplayMetrics().widthPixels;
		// At 1080 px wide the cover ends 864 px to the right after 250 ms.
		mCover.animate().translationX(width * 0.8f).setDuration(DURATION_MS);
	}

	public void close() {
		mCover.setTranslationX(0);
		mActivity.finish();
	}
}
