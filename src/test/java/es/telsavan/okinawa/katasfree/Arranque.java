/*
 * Reads the launch intent from the package manager, turns its component name into an Activity
 * class, builds that activity through its lifecycle with the intent, then walks the view tree
 * under the content frame, printing each visible view that has an id.
 */
package es.telsavan.okinawa.katasfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: launches the activity that the manifest names
 * for MAIN/LAUNCHER, as Android would, and prints what its screen shows. Run by the README's start
 * command; its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no launcher activity is declared, so the
		// next line would then throw a NullPointerException.
		Intent inicio = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> clase = Class.forName(inicio.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(clase, inicio).setup().get();
		System.out.println("Pantalla de " + clase.getSimpleName() + ":");
		mostrar(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
	}

	private void mostrar(View vista) {
		// An invisible or gone view returns here before the recursion, so its whole subtree is
		// left out.
		if (vista.getVisibility() != View.VISIBLE) {
			return;
		}
		// A view without an id prints nothing, but its children are still walked below.
		if (vista.getId() != View.NO_ID) {
			String nombre = vista.getResources().getResourceEntryName(vista.getId());
			if (vista instanceof TextView) {
				System.out.println("  " + nombre + ": " + ((TextView) vista).getText());
			} else if (vista instanceof ImageView) {
				System.out.println("  " + nombre + ": (imagen)");
			} else {
				System.out.println("  " + nombre);
			}
		}
		if (vista instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) vista;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				mostrar(grupo.getChildAt(i));
			}
		}
	}
}
