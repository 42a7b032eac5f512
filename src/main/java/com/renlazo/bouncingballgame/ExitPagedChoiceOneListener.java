/*
 * On click, opens adPackages[adIndex / 2]; integer division maps both adIndex 4 and 5 to index 2.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

class ExitPagedChoiceOneListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitPagedChoiceOneListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMarket(activity.adPackages[activity.adIndex / 2]);
	}

}
