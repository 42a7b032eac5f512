/*
 * On click, passes the entry at index 3 of the activity's adPackages array to its openMarket
 * method.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

class ExitChoiceFourListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitChoiceFourListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMarket(activity.adPackages[3]);
	}

}
