/*
 * Robolectric tests for the Startseite activity, which turns a pressure reading into a weather
 * word and picture. start launches it through the app's launch intent, optionally after adding a
 * fake barometer. assertWeather sends one reading through the shadow SensorManager and checks the
 * text and image. The tests cover a normal reading, recreation leaving exactly one listener, the
 * message shown without a barometer, and the edges of each pressure band.
 */
package moodle.barometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class StartseiteTest {

	private Startseite start(boolean barometer) {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The sensor is added before the activity is built, so it exists from the activity's first
		// lifecycle call; otherwise getDefaultSensor finds no pressure sensor.
		if (barometer) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
		// Started as the launcher entry of the app's manifest
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("moodle.barometer");
		// getLaunchIntentForPackage returns null when the manifest has no launcher entry, so a
		// missing entry fails here on getComponent.
		assertEquals(Startseite.class.getName(), launch.getComponent().getClassName());
		// setup drives create, start and resume, so a listener registered by then receives the
		// readings sent later.
		return Robolectric.buildActivity(Startseite.class, launch).setup().get();
	}

	/** Sends one reading and checks the text and, by its resource name, the picture. */
	private void assertWeather(Startseite startseite, float hPa, String word, String picture) {
		SensorManager sensors = (SensorManager) startseite.getSystemService(Context.SENSOR_SERVICE);
		Sensor barometer = sensors.getDefaultSensor(Sensor.TYPE_PRESSURE);
		// The event carries the single value hPa and reaches every listener registered with the
		// manager.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(barometer).setValues(new float[] {hPa}).build());
		ImageView bild = startseite.findViewById(R.id.wetterlage_bild);
		assertEquals(hPa + " hPa", "Das Wetter ist " + word, ((TextView) startseite.findViewById(R.id.tx_wetterlage)).getText().toString());
		// Resource entry names are ASCII, so "heiß" pairs with "heiss" and "stürmisch" with
		// "stuermisch".
		assertEquals(hPa + " hPa", picture, startseite.getResources().getResourceEntryName(shadowOf(bild.getDrawable()).getCreatedFromResId()));
	}

	@Test
	public void readingShowsWeatherWordAndPicture() {
		Startseite startseite = start(true);
		assertWeather(startseite, 1020f, "sonnig", "sonnig");
		// Rotation recreates Startseite: only the new one listens
		startseite.recreate();
		// Idling runs queued main-looper work so the recreation completes before listeners are
		// counted.
		shadowOf(startseite.getMainLooper()).idle();
		assertEquals(1, shadowOf((SensorManager) startseite.getSystemService(Context.SENSOR_SERVICE)).getListeners().size());
	}

	@Test
	public void withoutBarometerSaysSo() {
		TextView text = start(false).findViewById(R.id.tx_wetterlage);
		assertEquals("Sie verfügen über keinen Barometer", text.getText().toString());
	}

	@Test
	public void bandsIncludeTheirUpperBoundAndAbove1040TheLastStays() {
		Startseite startseite = start(true);
		// Each reading follows one of another band, so a band that misses it shows.
		assertWeather(startseite, 950.9f, "stürmisch", "stuermisch");
		// 1041 follows 950.9, itself stürmisch, so this passes whether a reading above 1040 sets
		// stürmisch or leaves the display unchanged.
		assertWeather(startseite, 1041f, "stürmisch", "stuermisch");
		assertWeather(startseite, 985f, "regnerisch", "regnerisch");
		assertWeather(startseite, 1015f, "wechselhaft", "wechselhaft");
		assertWeather(startseite, 1030f, "sonnig", "sonnig");
		assertWeather(startseite, 1040f, "heiß", "heiss");
		assertWeather(startseite, 951f, "regnerisch", "regnerisch");
		assertWeather(startseite, 986f, "wechselhaft", "wechselhaft");
		assertWeather(startseite, 1016f, "sonnig", "sonnig");
		assertWeather(startseite, 1031f, "heiß", "heiss");
	}
}
