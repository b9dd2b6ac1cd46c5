/*
 * Shows one kata, chosen by the index in the "kata" extra, in a WebView that loads HTML pages from
 * the app's assets, with the kata's name in a text view and a banner ad in its own container.
 * onCreate reads the index once. Both the name lookup in the nombres_de_katas array and every
 * per-kata asset path are built from that index, so the array order must match the numbered asset
 * folders. The data image opens a context menu, and the chosen title decides which page and zoom
 * to load. The symbology image loads a shared page that is the same for every kata. The options
 * menu opens external links or a share chooser.
 */
package es.telsavan.okinawa.katasfree;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ContenidoKatas extends Activity {
	private AdView adView;
	private String TAG = "Contenido Katas";
	private long numero_de_kata;
	private WebView navegador;
	private String[] katas_a_mostrar;
	/**
	 * Read from the WebView in onCreate and only logged.
	 */
	private float scale = 0.0f;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, otherwise the platform throws.
		Log.i(TAG, "Eliminamos la barra de título");
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.contenido);

		// Needs the layout already set, because it looks up the ver_publicidad container.
		publicidad();

		// getExtras returns null if the Intent carries no extras, so this Activity expects to be
		// started with the "kata" long. getLong gives 0 when only the key is missing.
		Bundle myBundle = getIntent().getExtras();
		numero_de_kata = myBundle.getLong("kata");

		Log.i(TAG, "Número de la kata: " + numero_de_kata);

		listener_boton();
		listener_boton_simbologia();

		// Kept as a field because the context menu header and the title updates reuse it.
		katas_a_mostrar = cargar_katas();
		TextView nombre_del_kata = (TextView) findViewById(R.id.contenido_text_view_kata);
		nombre_del_kata.setText(katas_a_mostrar[(int) numero_de_kata]);

		navegador = (WebView) findViewById(R.id.contenido_web);

		scale = navegador.getScale();
		Log.i(TAG, "Escala: " + scale);

		navegador.getSettings().setBuiltInZoomControls(true);

		// Only the language code is compared: "en" picks the data-en pages, and any other language
		// uses data.
		String lan = this.getApplicationContext().getResources()
				.getConfiguration().locale.getLanguage();
		Log.i(TAG, "Locale: " + lan);
		if (lan.compareTo("en") == 0) {
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/data-en/index.html");
		} else {
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/data/index.html");
		}
	}

	/**
	 * Creates a banner AdView, adds it to the ver_publicidad layout and starts a load. The view is
	 * kept in a field so onDestroy can release it.
	 */
	private void publicidad() {
		String MY_BANNER_UNIT_ID = "YOUR_AD_UNIT_ID";

		adView = new AdView(ContenidoKatas.this, AdSize.BANNER, MY_BANNER_UNIT_ID);

		LinearLayout layout = (LinearLayout) findViewById(R.id.ver_publicidad);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

	}

	@Override
	public void onDestroy() {
		// Releases the ad view created in publicidad.
		adView.destroy();
		super.onDestroy();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	private String[] cargar_katas() {
		Resources res = getResources();
		return res.getStringArray(R.array.nombres_de_katas);
	}

	/**
	 * All five items share group 0, the clicked view's id and order 0, so onContextItemSelected
	 * can tell them apart only by their title text.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(katas_a_mostrar[(int) numero_de_kata]);
		menu.add(0, v.getId(), 0, R.string.context_menu_descripcion);
		menu.add(0, v.getId(), 0, R.string.context_menu_dibujos);
		menu.add(0, v.getId(), 0, R.string.context_menu_vistas);
		menu.add(0, v.getId(), 0, R.string.context_menu_kanji);
		menu.add(0, v.getId(), 0, R.string.context_menu_embusen);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Titles are matched against the same string resources used to build the menu, so the menu
		// text and these comparisons must stay in step.
		String menu_seleccionado = (String) item.getTitle();
		// Wide viewport is switched off first, and only the overview-style branches switch it back
		// on. The description and symbology pages therefore render at normal width.
		navegador.getSettings().setUseWideViewPort(false);
		TextView nombre_del_kata = (TextView) findViewById(R.id.contenido_text_view_kata);

		if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_simbologia)) == 0) {
			nombre_del_kata.setText(getString(R.string.context_menu_simbologia)
					+ ": " + katas_a_mostrar[(int) numero_de_kata]);
			navegador.setInitialScale(100);
			String lan = this.getApplicationContext().getResources()
					.getConfiguration().locale.getLanguage();
			Log.i(TAG, "Locale: " + lan);
			if (lan.compareTo("en") == 0) {
				navegador
						.loadUrl("file:///android_asset/simbology/index_en.html");
			} else {
				navegador.loadUrl("file:///android_asset/simbology/index.html");
			}
		} else if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_descripcion)) == 0) {
			nombre_del_kata
					.setText(getString(R.string.context_menu_descripcion) + ": "
							+ katas_a_mostrar[(int) numero_de_kata]);
			navegador.setInitialScale(100);
			String lan = this.getApplicationContext().getResources()
					.getConfiguration().locale.getLanguage();
			Log.i(TAG, "Locale: " + lan);
			if (lan.compareTo("en") == 0) {
				navegador.loadUrl("file:///android_asset/" + numero_de_kata
						+ "/data-en/index.html");
			} else {
				navegador.loadUrl("file:///android_asset/" + numero_de_kata
						+ "/data/index.html");
			}
		} else if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_vistas)) == 0) {
			nombre_del_kata.setText(getString(R.string.context_menu_vistas)
					+ ": " + katas_a_mostrar[(int) numero_de_kata]);
			// The scale is a percentage: the wide page opens zoomed out to 5%, and the built-in
			// zoom controls enabled in onCreate let the user zoom in.
			navegador.setInitialScale(5);
			navegador.getSettings().setUseWideViewPort(true);
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/otherviews/index.html");
		} else if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_kanji)) == 0) {
			nombre_del_kata.setText(getString(R.string.context_menu_kanji)
					+ ": " + katas_a_mostrar[(int) numero_de_kata]);
			navegador.setInitialScale(5);
			navegador.getSettings().setUseWideViewPort(true);
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/kanji/index.html");
		} else if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_embusen)) == 0) {
			nombre_del_kata.setText(getString(R.string.context_menu_embusen)
					+ ": " + katas_a_mostrar[(int) numero_de_kata]);
			navegador.setInitialScale(8);
			navegador.getSettings().setUseWideViewPort(true);
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/embusen/index.html");
		} else if (menu_seleccionado
				.compareTo(getString(R.string.context_menu_dibujos)) == 0) {
			nombre_del_kata.setText(getString(R.string.context_menu_dibujos)
					+ ": " + katas_a_mostrar[(int) numero_de_kata]);
			navegador.setInitialScale(10);
			navegador.getSettings().setUseWideViewPort(true);
			navegador.loadUrl("file:///android_asset/" + numero_de_kata
					+ "/pictures/index.html");
		}

		// True is returned even when no title matched, in which case nothing on screen changes.
		return true;
	}

	/**
	 * Registers the given view for a context menu and opens it at once, just as the listener in
	 * listener_boton does.
	 */
	public void funcionIniciarContextMenuParaBoton2(View v) {
		registerForContextMenu(v);
		openContextMenu(v);
	}

	private void listener_boton() {
		ImageView imagen_mas = (ImageView) findViewById(R.id.contenido_image_view_datos);
		imagen_mas.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The view must be registered before openContextMenu, so that onCreateContextMenu
				// is called for it.
				registerForContextMenu(v);
				openContextMenu(v);
			}
		});
	}

	private void listener_boton_simbologia() {
		ImageView imagen_simbologia = (ImageView) findViewById(R.id.contenido_image_view_simbologia);
		imagen_simbologia.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				TextView nombre_del_kata;
				nombre_del_kata = (TextView) findViewById(R.id.contenido_text_view_kata);
				// Unlike the context-menu branch, the title shows only the symbology label,
				// without the kata name.
				nombre_del_kata.setText(getString(R.string.context_menu_simbologia));
				// Uses the same settings as the symbology branch of onContextItemSelected: normal
				// viewport, 100% scale, and the English or default page.
				navegador.getSettings().setUseWideViewPort(false);
				navegador.setInitialScale(100);
				String lan = ContenidoKatas.this.getApplicationContext()
						.getResources().getConfiguration().locale
						.getLanguage();
				Log.i(TAG, "Locale: " + lan);
				if (lan.compareTo("en") == 0) {
					navegador
							.loadUrl("file:///android_asset/simbology/index_en.html");
				} else {
					navegador
							.loadUrl("file:///android_asset/simbology/index.html");
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True for the three handled ids; any other id takes the framework's answer.
		boolean result = true;
		Intent sendIntent;

		switch (item.getItemId()) {
		case R.id.menu_opcion_1:
			ir_a("http://www.gym.example");
			break;
		case R.id.menu_opcion_2:
			ir_a("https://www.facebook.com/example.profile");
			break;
			
		case R.id.menu_opcion_3:
			// A plain-text ACTION_SEND wrapped in a chooser titled from menu_opcion_3_titulo, so
			// the user picks the app that shares the link.
			sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent
					.putExtra(Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=es.telsavan.okinawa.katas");
			startActivity(Intent.createChooser(sendIntent,
					getString(R.string.menu_opcion_3_titulo)));
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * Opens the address in whichever app handles ACTION_VIEW for it. startActivity throws
	 * ActivityNotFoundException if no app does.
	 */
	private void ir_a(String lugar) {
		Uri uri = Uri.parse(lugar);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
}
