/*
 * Checks ContenidoKatas, started with a long "kata" extra, through its header text, the last URL
 * its WebView loaded, its dialogs and the intents it starts. The tests cover the ad banner, pages
 * chosen by locale, the section menu, the symbology button and the options menu.
 */
package es.telsavan.okinawa.katasfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContenidoKatasTest {

	private ContenidoKatas abrir(long kata) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContenidoKatas.class);
		// The extra is stored as a long. getLongExtra, which MenuActivityTest uses to read it,
		// would give its default value for an int extra.
		intent.putExtra("kata", kata);
		// setup runs create, start, postCreate, resume and visible, so the views exist and any
		// page load done during creation has already happened.
		return Robolectric.buildActivity(ContenidoKatas.class, intent).setup().get();
	}

	private String cabecera(ContenidoKatas activity) {
		return ((TextView) activity.findViewById(R.id.contenido_text_view_kata)).getText().toString();
	}

	private String pagina(ContenidoKatas activity) {
		return shadowOf((WebView) activity.findViewById(R.id.contenido_web)).getLastLoadedUrl();
	}

	@Test
	public void muestraElKataConSuPaginaYLaPublicidad() {
		ContenidoKatas activity = abrir(1);
		assertEquals("Pinan Shodan", cabecera(activity));
		// Under the default English locale kata 1 loads its data-en page, while the es test below
		// loads data without the suffix.
		assertEquals("file:///android_asset/1/data-en/index.html", pagina(activity));
		ViewGroup publicidad = (ViewGroup) activity.findViewById(R.id.ver_publicidad);
		assertTrue(publicidad.getChildAt(0) instanceof AdView);
	}

	@Test
	@Config(qualifiers = "es")
	public void enEspanolCargaLasPaginasSinIngles() {
		ContenidoKatas activity = abrir(2);
		assertEquals("file:///android_asset/2/data/index.html", pagina(activity));
		activity.findViewById(R.id.contenido_image_view_simbologia).performClick();
		// In Spanish the symbology page is index.html, while the default locale gets
		// index_en.html, as the symbology test below shows.
		assertEquals("file:///android_asset/simbology/index.html", pagina(activity));
	}

	@Test
	public void elMenuDeSeccionesCambiaLaPagina() {
		ContenidoKatas activity = abrir(1);
		activity.findViewById(R.id.contenido_image_view_datos).performClick();
		// getLatestAlertDialog returns the last dialog shown, which here is the section menu
		// opened by the data icon.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pinan Shodan", shadowOf(menu).getTitle().toString());
		assertEquals(5, menu.getListView().getCount());
		// Position 3 of the five items is the kanji section: the header gains the "Kanji: "
		// prefix, and the page moves to the kanji folder of the same kata.
		shadowOf(menu).clickOnItem(3);
		assertEquals("Kanji: Pinan Shodan", cabecera(activity));
		assertEquals("file:///android_asset/1/kanji/index.html", pagina(activity));
	}

	@Test
	public void elBotonInfoMuestraLaSimbologia() {
		ContenidoKatas activity = abrir(0);
		activity.findViewById(R.id.contenido_image_view_simbologia).performClick();
		assertEquals("Simbología", cabecera(activity));
		assertEquals("file:///android_asset/simbology/index_en.html", pagina(activity));
	}

	@Test
	public void elMenuDeOpcionesAbreLaWebFacebookYCompartir() {
		ContenidoKatas activity = abrir(0);
		// RoboMenu is an in-memory menu, so onCreateOptionsMenu and onOptionsItemSelected can be
		// called directly without an action bar.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_opcion_1));
		// getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
		// later call yields the next activity started.
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.gym.example", web.getDataString());
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_opcion_2));
		assertEquals("https://www.facebook.com/example.profile",
				shadowOf(activity).getNextStartedActivity().getDataString());

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_opcion_3));
		// Sharing goes through a chooser whose EXTRA_INTENT is the real ACTION_SEND, a plain-text
		// message that contains the app's package name.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Compartir con", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("text/plain", envio.getType());
		assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("es.telsavan.okinawa.katas"));
	}
}
