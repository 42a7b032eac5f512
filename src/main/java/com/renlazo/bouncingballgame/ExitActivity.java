/*
 * Builds the screen shown on Back. It reads the package list from resources, picks a random even
 * offset, and puts a package name on each of four choice buttons; a click on any of them opens
 * that package's market page through openMarket. The exit and cancel buttons finish the screen
 * with a result code that PlayScreenActivity reads in onActivityResult.
 */
package com.renlazo.bouncingballgame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.Random;

/**
 * Shown on Back: Exit, Cancel, and four more games to open in the market.
 */
public class ExitActivity extends Activity
{
	/**
	 * Codes start at RESULT_FIRST_USER, so neither can clash with RESULT_OK or RESULT_CANCELED.
	 */
	static final int RESULT_EXIT = RESULT_FIRST_USER;
	static final int RESULT_CANCEL = RESULT_FIRST_USER + 1;

	String[] adPackages;
	int adIndex;

	@Override protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_screen);
		adPackages = getResources().getStringArray(R.array.ad_packages);
		// Even, and small enough that the second paged choice, 1 + adIndex/2, is still a package.
		adIndex = 2 * new Random().nextInt(adPackages.length - 1);
		// With five packages, nextInt(4) gives 0 to 3, so adIndex is 0, 2, 4 or 6 and the paged
		// pair runs from packages 0 and 1 up to 3 and 4. Fewer than two packages makes nextInt
		// throw, and the fixed choices below need at least four.
		bind(R.id.paged_choice_one, adPackages[adIndex / 2], new ExitPagedChoiceOneListener(this));
		bind(R.id.paged_choice_two, adPackages[1 + adIndex / 2], new ExitPagedChoiceTwoListener(this));
		// Choices three and four always show packages 2 and 3, so with adIndex 4 they match the
		// paged pair.
		bind(R.id.choice_three, adPackages[2], new ExitChoiceThreeListener(this));
		bind(R.id.choice_four, adPackages[3], new ExitChoiceFourListener(this));
		findViewById(R.id.exit_button).setOnClickListener(new ExitResultOneListener(this));
		findViewById(R.id.cancel_button).setOnClickListener(new ExitResultTwoListener(this));
	}

	/**
	 * The id must name a Button in exit_screen, or the assignment throws ClassCastException.
	 */
	private void bind(final int id, final String pkg, final View.OnClickListener listener)
	{
		final Button button = findViewById(id);
		button.setText(pkg);
		button.setOnClickListener(listener);
	}

	void openMarket(final String pkg)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
	}
}
