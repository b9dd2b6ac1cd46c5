/*
 * Confirms that the manifest names MainActivity as the launcher, that its screen shows the app
 * title and that tapping the navigation icon starts MenuActivity.
 */
package es.telsavan.okinawa.katasfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void elLanzadorMuestraLaPantallaPrincipalYAbreElMenu() {
		Context context = RuntimeEnvironment.getApplication();
		Intent inicio = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());

		// The activity is built with the launch intent, so it sees the same intent the launcher
		// would send.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, inicio).setup().get();
		assertEquals("Katas de Okinawa",
				((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		activity.findViewById(R.id.main_image_view_icono_barra_navegacion).performClick();
		// Robolectric records the started intent instead of launching MenuActivity, so only the
		// target class can be checked.
		assertEquals(MenuActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
