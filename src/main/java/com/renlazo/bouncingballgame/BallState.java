/*
 * Holds the ball's centre and radius: x and the radius are fixed when it is built, and only the
 * vertical position changes as the round runs.
 */
package com.renlazo.bouncingballgame;

/**
 * The ball's position and radius. The engine also uses the radius as the margin to the roof and
 * the floor.
 */
public class BallState
{
	private final float posX;
	private float posY;
	private final int radius;

	/**
	 * The whole-pixel arguments are widened to float, so later moves of y can be fractional.
	 */
	public BallState(int x, int y, int radius)
	{
		posX = x;
		posY = y;
		this.radius = radius;
	}

	public float getPosX()
	{
		return posX;
	}

	public float getPosY()
	{
		return posY;
	}

	public void setPosY(float y)
	{
		posY = y;
	}

	public int getRadius()
	{
		return radius;
	}
}
