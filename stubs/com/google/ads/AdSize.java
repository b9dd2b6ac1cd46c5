/*
 * Stand-in for the ad service's AdSize: no ad service is reached here. It only gives the banner
 * size, in dp, that AdView shows its placeholder at.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
