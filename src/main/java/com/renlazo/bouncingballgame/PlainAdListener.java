package com.renlazo.bouncingballgame;

class PlainAdListener extends com.google.android.gms.ads.a_2
	{
		
		final PlayScreenActivity activity;

		PlainAdListener(final PlayScreenActivity activity)
		{
			this.activity=activity;
		
		}

		/**
		 * Only defers to the superclass, with no reaction of its own.
		 */
		@Override public void a()
		{
			super.a();
				}

	}
