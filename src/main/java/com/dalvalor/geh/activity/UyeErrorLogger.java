package com.dalvalor.geh.activity;

/**
 * Error listener that only prints the stack trace and gives the user no feedback.
 */
final class UyeErrorLogger implements com.a.a.y
{
	UyeErrorLogger(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void a(final com.a.a.ae volleyError)
	{
		volleyError.printStackTrace();
	}

	final UyeActivity activity;
}
