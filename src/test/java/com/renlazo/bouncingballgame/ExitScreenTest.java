/*
 * Checks the Back path under Robolectric. Back starts ExitActivity for a result; the test builds
 * that activity from the recorded intent, clicks one of its buttons and feeds the result code back
 * into PlayScreenActivity. Exit must finish the game, Cancel must leave a paused round paused with
 * its score, and each choice button must show its package and open it in the market.
 */
package com.renlazo.bouncingballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest extends PlayScreenTestBase
{
	private Intent pressBack()
	{
		activity.onBackPressed();
		// Nothing is started for real; the shadow records the intent, and the test reads it back
		// here.
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/** Opens the exit screen from Back, clicks a button there and hands its result back. */
	private void answerExitScreen(int buttonId)
	{
		final Intent intent = pressBack();
		final ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
		exit.findViewById(buttonId).performClick();
		assertTrue(exit.isFinishing());
		final ShadowActivity result = shadowOf(exit);
		// receiveResult delivers the code the way onActivityResult would, matching it to the
		// request by the original intent.
		shadowOf(activity).receiveResult(intent, result.getResultCode(), result.getResultIntent());
	}

	@Test public void backOpensExitScreen()
	{
		assertEquals(ExitActivity.class.getName(), pressBack().getComponent().getClassName());
		assertFalse(activity.isFinishing());
	}

	@Test public void exitFinishesTheGame()
	{
		answerExitScreen(R.id.exit_button);
		assertTrue(activity.isFinishing());
	}

	@Test public void cancelReturnsToThePausedRound() throws Exception
	{
		play();
		// Pausing the activity pauses the running round, as when the exit screen covers it.
		controller.pause();
		final int paused = score();
		answerExitScreen(R.id.cancel_button);
		// Resuming must not restart the round: the paused panel still shows and the score is
		// unchanged.
		controller.resume();
		assertFalse(activity.isFinishing());
		assertTrue(shows(activity.gamePausedLayout));
		assertEquals(paused, score());
	}

	@Test public void choicesShowAndOpenTheirPackages()
	{
		final ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
		final String[] packages = exit.adPackages;
		assertTrue(packages.length >= 4);
		// These hold for any random adIndex, since only its range is fixed.
		assertEquals(0, exit.adIndex % 2);
		assertTrue(1 + exit.adIndex / 2 < packages.length);
		final int[] buttons = {R.id.paged_choice_one, R.id.paged_choice_two, R.id.choice_three, R.id.choice_four};
		final String[] opened = {packages[exit.adIndex / 2], packages[1 + exit.adIndex / 2], packages[2], packages[3]};
		for (int index = 0; index < buttons.length; index++)
		{
			final Button button = exit.findViewById(buttons[index]);
			assertEquals(opened[index], button.getText().toString());
			button.performClick();
			// Each click must start a market view for exactly the package its button shows.
			final Intent market = shadowOf(exit).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals("market://details?id=" + opened[index], market.getDataString());
		}
	}
}
