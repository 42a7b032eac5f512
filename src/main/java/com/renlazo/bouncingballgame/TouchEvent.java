package com.renlazo.bouncingballgame;

import com.renlazo.bouncingballgame.a.b.Message;

public class TouchEvent implements Message
{
	private boolean pressed;
	private boolean gameOver;
	
	public TouchEvent()
	{
		pressed = false;
		gameOver = false;
	}
	
	/**
	 * gameOver stays false here; endGame uses the other constructor and sets it.
	 */
	public TouchEvent(boolean down)
	{
		pressed = down;
	}
	
	public void setGameOver(boolean over)
	{
		gameOver = over;
	}
	
	public boolean getPressed()
	{
		return pressed;
	}

	public boolean getGameOver()
	{
		return gameOver;
	}
}
