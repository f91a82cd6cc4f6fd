/*
 * TextWatcher on edtSearch. Only onTextChanged does any work, and it reads the field's whole text
 * rather than just the changed range.
 */
package com.dalvalor.geh.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Live filter: each change rebuilds sponsors from allSponsors by case-insensitive substring
 * match on name.
 */
final class SponsorlarSearchWatcher implements TextWatcher
{
	SponsorlarSearchWatcher(final SponsorlarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start,
		final int count, final int after)
	{
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start,
		final int before, final int count)
	{
		// sponsors is the list the adapter shows, so it is emptied and refilled in place. An empty
		// term matches every name and brings back the full list.
		this.activity.sponsors.clear();
		final String term = this.activity.edtSearch.getText().toString().toLowerCase();
		final int termLength = term.length();
		for (int i = 0; i < this.activity.allSponsors.size(); i++)
		{
			final String name = this.activity.allSponsors.get(i).name.toLowerCase();
			// A term longer than the name cannot be a substring, so this test only skips the
			// contains call. For example, the term "abc" against the name "ab" is skipped.
			if ((termLength > name.length()) || !name.contains(term))
			{
				continue;
			}
			else
			{
				this.activity.sponsors.add(this.activity.allSponsors.get(i));
			}
		}
		// sponsorAdapter must already exist here; the response handler creates it only for a
		// non-empty reply.
		this.activity.sponsorAdapter.notifyDataSetChanged();
	}

	@Override
	public final void afterTextChanged(final Editable s)
	{
	}

	final SponsorlarActivity activity;
}
