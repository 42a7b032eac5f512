/*
 * Subclasses supply the rules through the abstract hooks, and this class runs the fixed-rate loop
 * and the message queue. The flags are volatile because resume and pause run on the UI thread
 * while loop and flushEvents read them on the game thread. ended only goes from false to true, so
 * after a round ends resume does nothing and the engine has to be replaced.
 */
package com.renlazo.bouncingballgame.a;

import com.renlazo.bouncingballgame.a.b.Message;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One round of a game. Messages are queued on the UI thread and handled on the game thread, which
 * calls tick() about 60 times a second from resume() until pause() or the end of the round.
 */
public abstract class BaseEngine
{
	/**
	 * That is 16,666,666 ns; integer division drops the fraction.
	 */
	private static final long FRAME_NANOS = 1000000000L / 60;

	private final ConcurrentLinkedQueue<Message> events = new ConcurrentLinkedQueue<Message>();
	private Thread thread;
	private volatile boolean running;
	private volatile boolean ended;

	public abstract Result getResult();

	/**
	 * This filter runs at post time on the sender's thread, so a rejected message never reaches
	 * the queue.
	 */
	protected abstract boolean accepts(Message msg);

	protected abstract void tick();

	protected abstract void onTouch(Message msg);

	/**
	 * True ends the round.
	 */
	protected abstract boolean onEvent(Message msg);

	protected abstract boolean onQuery(Message msg);

	void post(Message msg)
	{
		if (accepts(msg))
		{
			events.add(msg);
		}
	}

	/**
	 * Handles the queued messages in order. Once one ends the round, the listener is told and the
	 * rest are dropped.
	 */
	protected void flushEvents()
	{
		Message msg;
		// Testing ended before each poll is what leaves the remaining messages in the queue once
		// the round has ended.
		while (!ended && (msg = events.poll()) != null)
		{
			// onTouch sees every message before onEvent decides whether it ends the round.
			onTouch(msg);
			if (onEvent(msg))
			{
				ended = true;
				running = false;
				GameStateHolder.getInstance().roundEnded(getResult());
			}
		}
	}

	/**
	 * Starts or goes on with the round on a new game thread; does nothing once the round has ended.
	 */
	public void resume()
	{
		if (running || ended)
		{
			return;
		}
		// running is set before the thread starts, so the first check in loop passes.
		running = true;
		thread = new Thread(new Runnable()
		{
			@Override public void run()
			{
				loop();
			}
		}, "game");
		thread.start();
	}

	/**
	 * Stops the game thread and keeps the round as it is.
	 */
	public void pause()
	{
		running = false;
		if (thread != null)
		{
			// The interrupt wakes a sleeping loop, which then returns; join waits for the last
			// tick and frame to finish.
			thread.interrupt();
			try
			{
				thread.join();
			}
			catch (InterruptedException e)
			{
				// Restores the caller's interrupt flag; thread is cleared even when the join was
				// cut short.
				Thread.currentThread().interrupt();
			}
			thread = null;
		}
	}

	private void loop()
	{
		// next is an absolute deadline that moves on one frame each pass, so small delays in
		// sleeping don't add up.
		long next = System.nanoTime();
		while (running)
		{
			tick();
			GameStateHolder.getInstance().frame();
			next += FRAME_NANOS;
			final long wait = next - System.nanoTime();
			// When the loop is behind, it skips the sleep and resets the deadline to now, dropping
			// the missed frames instead of running them back to back.
			if (wait <= 0)
			{
				next = System.nanoTime();
				continue;
			}
			try
			{
				// Splits the wait into milliseconds and the 0 to 999999 ns that sleep(long, int)
				// takes; 16,000,500 ns becomes 16 ms and 500 ns.
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}
}
