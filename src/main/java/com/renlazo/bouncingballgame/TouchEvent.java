package com.renlazo.bouncingballgame;

import com.renlazo.bouncingballgame.a.b.Message;

public class TouchEvent implements Message
{
	private boolean pressed;
	private boolean consumed;
	
	public TouchEvent()
	{
		pressed = false;
		consumed = false;
	}
	
	/**
	 * consumed stays false here; endGame uses the other constructor and sets it.
	 */
	public TouchEvent(boolean down)
	{
		pressed = down;
	}
	
	public void setConsumed(boolean c)
	{
		consumed = c;
	}
	
	public boolean getPressed()
	{
		return pressed;
	}

	public boolean getConsumed()
	{
		return consumed;
	}
}
