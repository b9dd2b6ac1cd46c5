/*
 * Fills the list with the kata names from the nombres_de_katas array. Tapping a row closes the
 * slide-out through the hosting activity and starts ContenidoKatas with that row's id as the
 * "kata" extra.
 */
package es.telsavan.okinawa.katasfree;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MenuFragment extends ListFragment {
	private String TAG = "Katas";

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		String[] katas_a_mostrar = cargar_katas();
		setListAdapter(new ArrayAdapter<String>(this.getActivity(),

		android.R.layout.simple_list_item_1, katas_a_mostrar));
		// A transparent cache colour hint keeps the list background from being painted over while
		// scrolling.
		getListView().setCacheColorHint(Color.TRANSPARENT);
	}

	private String[] cargar_katas() {
		Resources res = this.getResources();
		return res.getStringArray(R.array.nombres_de_katas);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The host must be a MenuActivity, or the cast below throws ClassCastException.
		super.onListItemClick(l, v, position, id);

		((MenuActivity) getActivity()).getSlideoutHelper().close();

		Intent contenido = new Intent(getActivity().getBaseContext(),
				ContenidoKatas.class);
		Bundle myBundle = new Bundle();
		// With an ArrayAdapter a row's id equals its position, so this value indexes the same
		// string array that ContenidoKatas reads.
		myBundle.putLong("kata", id);
		contenido.putExtras(myBundle);
		Log.i(TAG, "Lanzamos la kata");
		startActivity(contenido);
	}
}
