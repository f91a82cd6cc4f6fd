package com.dalvalor.geh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalvalor.geh.R;

import java.io.FileOutputStream;

/**
 * MODE_PRIVATE overwrites geh.pdf on each download; a null response is ignored and no viewer opens.
 */
final class UyePdfResponseHandler implements com.android.volley.Response.Listener<byte[]>
{
	UyePdfResponseHandler(final UyeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(final byte[] response)
	{
		if (response != null)
		{
			try
			{
				// Save the downloaded PDF privately and open it in the viewer
				final FileOutputStream fileOutputStream = this.activity
					.openFileOutput("geh.pdf", Context.MODE_PRIVATE);
				// Any exception skips the viewer launch, hides the bar and shows hata.
				try
				{
					fileOutputStream.write(response);
				}
				finally
				{
					fileOutputStream.close();
				}
				this.activity.pbar.setVisibility(View.INVISIBLE);
				this.activity.detailIntent = new Intent(this.activity, PDFViewer.class);
				this.activity.startActivity(this.activity.detailIntent);
			}
			catch (final Exception e)
			{
				e.printStackTrace();
				this.activity.pbar.setVisibility(View.INVISIBLE);
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
		}
	}

	final UyeActivity activity;
}
