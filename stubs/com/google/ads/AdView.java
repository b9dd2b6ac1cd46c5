/*
 * Stand-in for the ad service's AdView: no ad service is reached here and no network is called.
 * It shows a plain grey placeholder of the banner's size where the ad would be.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final AdSize size;

	/**
	 * adUnitId is ignored in this stub, while the ad library's AdView uses it to choose the ad
	 * unit it requests.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		// No ad is fetched: the placeholder stays as it is.
	}

	public void destroy() {
		// Nothing was fetched, so there is nothing to release.
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
	}
}
