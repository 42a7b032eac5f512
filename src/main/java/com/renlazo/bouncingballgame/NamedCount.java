package com.renlazo.bouncingballgame;

import com.renlazo.bouncingballgame.a.Result;

/**
 * Passes name and size to Result unchanged and adds no state of its own.
 */
public class NamedCount extends Result
{
	public NamedCount(String name, int size)
	{
		super(name, size);
	}
}
