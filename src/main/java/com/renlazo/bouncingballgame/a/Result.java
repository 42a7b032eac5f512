/*
 * An immutable value: both fields are final and set only in the constructor.
 */
package com.renlazo.bouncingballgame.a;

/**
 * What a game hands over when its round ends: a name and a count.
 */
public class Result
{
	private final String name;
	private final int size;

	public Result(String name, int size)
	{
		this.name = name;
		this.size = size;
	}
}
