package com.renlazo.bouncingballgame;

import android.util.Log;

/**
 * To make count down when the game is started.
 *
 */

class CountdownTask implements Runnable {
	final GameView view; /* effect of count down is visible only on game view */ 
	
	CountdownTask(GameView view){
		this.view = view;	
	}
	
	@Override
	public void run() {
		Log.d("run","run");
		// Each step reposts this task after 500ms. "Go" clears the text, cancels pending runs and
		// ends the countdown. Any other text only redraws.
		if(view.starterText.equals("3")){
			view.starterText = "2";
			view.handler.postDelayed(view.countdownTask, 500);
		}
		else if(view.starterText.equals("2")){
			view.starterText = "1";
			view.handler.postDelayed(view.countdownTask, 500);
		}
		else if(view.starterText.equals("1")){
			view.starterText = "Go";
			view.handler.postDelayed(view.countdownTask, 500);
		}
		else if(view.starterText.equals("Go")){
			view.starterText = "";
			view.handler.removeCallbacks(view.countdownTask);
			view.showPauseButtonNormal();
			
			view.onCountdownFinished();
		}
		
		view.invalidate();
	}
}
