/*
 * Drives MenuActivity through its kata list and its cover. A tap on the list must finish the menu
 * and start ContenidoKatas with the chosen position, and a tap on the opened cover must close the
 * menu.
 */
package es.telsavan.okinawa.katasfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void tocarUnKataCierraLaListaYLoAbre() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		ListView lista = (ListView) menu.findViewById(android.R.id.list);
		assertEquals(3, lista.getCount());
		assertEquals("Passai", lista.getItemAtPosition(2));

		// Position 2 is Passai. Reading with -1 as the default makes a missing extra fail the
		// check.
		shadowOf(lista).performItemClick(2);
		assertTrue(menu.isFinishing());
		Intent contenido = shadowOf(menu).getNextStartedActivity();
		assertEquals(2, contenido.getLongExtra("kata", -1));

		// Robolectric only records the intent, so the test builds ContenidoKatas from it by hand.
		ContenidoKatas kata = Robolectric.buildActivity(ContenidoKatas.class, contenido).setup().get();
		assertEquals("Passai",
				((TextView) kata.findViewById(R.id.contenido_text_view_kata)).getText().toString());
		assertEquals("file:///android_asset/2/data-en/index.html",
				shadowOf((WebView) kata.findViewById(R.id.contenido_web)).getLastLoadedUrl());
	}

	@Test
	public void laCubiertaSeApartaYTocarlaCierraLaLista() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// The open animation lasts 250 ms, so idling the main looper for a second lets it finish
		// before translationX is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View cubierta = menu.findViewById(R.id.slidedout_cover);
		assertTrue(cubierta.getTranslationX() > 0);

		cubierta.performClick();
		// close sets translationX to 0 straight away without animating, so no idling is needed
		// here.
		assertEquals(0, cubierta.getTranslationX(), 0);
		assertTrue(menu.isFinishing());
	}
}
