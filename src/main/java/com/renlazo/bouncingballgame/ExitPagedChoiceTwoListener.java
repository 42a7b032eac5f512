/*
 * On click, opens the entry after the first paged choice, adPackages[1 + adIndex / 2], so adIndex
 * 4 gives index 3.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

class ExitPagedChoiceTwoListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitPagedChoiceTwoListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMarket(activity.adPackages[1 + activity.adIndex / 2]);
	}

}
