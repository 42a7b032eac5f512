package com.renlazo.bouncingballgame;

import android.view.View;

class ExitResultOneListener implements View.OnClickListener {

	final ExitActivity activity;

	ExitResultOneListener(ExitActivity activity) {
		this.activity = activity;
	}

	/**
	 * setResult must come before finish() for the caller to receive RESULT_EXIT.
	 */
	@Override
	public void onClick(View v) {
		// report the exit choice to the calling activity
		activity.setResult(ExitActivity.RESULT_EXIT);
		
		// close the exit activity.
		activity.finish();
	}

}
