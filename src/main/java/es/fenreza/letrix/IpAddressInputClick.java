/*
 * Dialog click listener for an address field: non-empty text becomes game.serverAddress and starts
 * connectToServer, while empty text shows a long error toast, sets currentTab to "TAB_MENU_MP" and
 * finishes the activity.
 */
package es.fenreza.letrix;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrixfr.R;

 final class IpAddressInputClick implements android.content.DialogInterface.OnClickListener
{
	final MultiGame game;
	private final EditText input;

	IpAddressInputClick(MultiGame game, EditText input)
	{
		this.game=game;
		this.input=input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// The text is not trimmed, so whitespace-only input counts as non-empty and is used as the
		// address.
		if(this.input.getText().toString()!=null&&!this.input.getText().toString().equals(""))
		{
			this.game.serverAddress=this.input.getText().toString();
			this.game.connectToServer();
		}
		else
		{
			Toast.makeText(this.game, this.game.getString(R.string.INSERT_IP_VALUE_ERROR), Toast.LENGTH_LONG).show();
			GameSettings.currentTab="TAB_MENU_MP";
			this.game.finish();
		}
	}
}
