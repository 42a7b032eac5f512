/*
 * Sets RESULT_CANCEL as the activity's result, then finishes it; setting the result before finish
 * lets the calling activity receive that code.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

class ExitResultTwoListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitResultTwoListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// cancel the exit choice.		
		activity.setResult(ExitActivity.RESULT_CANCEL);
				
		// close exit activity
		activity.finish();
	}

}
