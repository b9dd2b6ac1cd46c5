/*
 * Shows the main layout and makes the navigation-bar icon start MenuActivity; the home screen is
 * not finished, so it stays beneath the menu.
 */
package es.telsavan.okinawa.katasfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * Home screen. The navigation icon opens the slide-out list of katas.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ImageView icono = (ImageView) findViewById(R.id.main_image_view_icono_barra_navegacion);
		icono.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, MenuActivity.class));
			}
		});
	}
}
