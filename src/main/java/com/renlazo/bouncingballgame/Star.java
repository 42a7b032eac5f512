/*
 * Mutable state for one star: its top-left position in pixels, a collected flag that GameEngine
 * sets on ball contact, and drawing values (scale, alpha and bonus state) that default to 1.0, 255
 * and 0.
 */
package com.renlazo.bouncingballgame;

public class Star
{
	private float posX;
	private float posY;
	/**
	 * Once true, GameEngine stops moving the star and never scores it again.
	 */
	private boolean collected;
	private float scale;
	private int alpha;
	private int bonusState;
	
	public Star()
	{
		posX = 0;
		posY = 0;
		collected = false;
		scale = 1.0f;
		alpha = 255;
		bonusState = 0;
	}
	
	public float getX()
	{
		return posX;
	}
	
	public void setX(float x)
	{
		posX = x;
	}
	
	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
	}
	
	public int getAlpha()
	{
		return alpha;
	}
	
	public void setCollected(boolean coll)
	{
		collected = coll;
	}
	
	public float getY()
	{
		return posY;
	}
	
	public void setY(float y)
	{
		posY = y;
	}
	
	public void setBonusState(int state)
	{
		bonusState = state;
	}

	public int getBonusState()
	{
		return bonusState;
	}

	public boolean getCollected()
	{
		return collected;
	}
	
	public void setScale(float scale)
	{
		this.scale = scale;
	}

	public float getScale()
	{
		return scale;
	}

}
