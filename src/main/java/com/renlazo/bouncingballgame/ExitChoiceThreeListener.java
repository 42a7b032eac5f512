/*
 * On click, passes the entry at index 2 of the activity's adPackages array to its openMarket
 * method.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

class ExitChoiceThreeListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitChoiceThreeListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMarket(activity.adPackages[2]);
	}

}
