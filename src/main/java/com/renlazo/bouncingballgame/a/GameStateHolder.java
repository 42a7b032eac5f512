/*
 * A single process-wide holder. The UI thread sets the game and the listener and sends messages
 * through it; the game thread reports frames and round ends back through it. Each volatile field
 * is read once into a local, so a change from another thread can't null it between the check and
 * the call.
 */
package com.renlazo.bouncingballgame.a;

import com.renlazo.bouncingballgame.a.b.Message;

/**
 * Holds the current game and the one listener told of its frames and of the end of its round.
 */
public class GameStateHolder
{
	/**
	 * Both calls come on the game thread.
	 */
	public interface Listener
	{
		void onFrame();

		void onRoundEnd(Result result);
	}

	private static final GameStateHolder instance = new GameStateHolder();

	private volatile BaseEngine game;
	private volatile Listener listener;

	public static GameStateHolder getInstance()
	{
		return instance;
	}

	public BaseEngine getGame()
	{
		return game;
	}

	public void setGame(BaseEngine game)
	{
		this.game = game;
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	/**
	 * Hands msg to the current game; ignored while there is none.
	 */
	public void send(Message msg)
	{
		final BaseEngine current = game;
		if (current != null)
		{
			current.post(msg);
		}
	}

	/**
	 * Package-private, so code outside this package can't fire frames or round ends.
	 */
	void frame()
	{
		final Listener current = listener;
		if (current != null)
		{
			current.onFrame();
		}
	}

	void roundEnded(Result result)
	{
		final Listener current = listener;
		if (current != null)
		{
			current.onRoundEnd(result);
		}
	}
}
