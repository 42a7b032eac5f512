/*
 * Keeps one shared wrapper around the gamePreference SharedPreferences file, with int and boolean
 * reads that have fixed defaults and writes that commit at once.
 */
package com.renlazo.bouncingballgame;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePreferences
{
	public static GamePreferences instance;
	private SharedPreferences preferences;
	private GamePreferences(final Context context)
	{
		preferences=context.getSharedPreferences("gamePreference",Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
	}

	/**
	 * Creates the instance on the first call, using that call's context; every later call returns
	 * the same instance.
	 */
	public static GamePreferences getInstance(final Context context)
	{
		if (instance==null)
		{
			instance=new GamePreferences(context);
		}
		return instance;
	}

	public int getInt(final String key)
	{
		// Absent keys read as 0.
		return preferences.getInt(key,0);
	}

	public void putInt(final String key,final int value)
	{
		final SharedPreferences.Editor editor=preferences.edit();
		editor.putInt(key,value);
		// commit writes synchronously before returning.
		editor.commit();
	}

	public void putBoolean(final String key,final boolean value)
	{
		final SharedPreferences.Editor editor=preferences.edit();
		editor.putBoolean(key,value);
		editor.commit();
	}

	public boolean getBoolean(final String key)
	{
		// Absent keys read as true.
		return preferences.getBoolean(key,true);
	}



}
