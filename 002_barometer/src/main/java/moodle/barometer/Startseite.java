/*
 * Shows a weather outlook derived from the device's air pressure sensor. onCreate looks up the
 * pressure sensor and registers the activity as its listener, or shows a notice if there is none.
 * Each onSensorChanged call maps the reading to a category word and picture, and onDestroy
 * unregisters the listener.
 */
package moodle.barometer;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class Startseite extends Activity implements SensorEventListener{

	TextView tx_wetterlage;
	ImageView wetterlage_bild;
	/**
	 * Last chosen category, kept across sensor events and used to build the displayed text.
	 */
	private String wetterlage;
	
	public void onCreate(Bundle savedInstanceState) 
	{
	     super.onCreate(savedInstanceState);
	     setContentView(R.layout.main);
	     
	     tx_wetterlage  = (TextView) findViewById(R.id.tx_wetterlage);
	     wetterlage_bild = (ImageView) findViewById(R.id.wetterlage_bild);
	     
	     SensorManager sensormanager = (SensorManager) getSystemService(SENSOR_SERVICE);	
	     Sensor barometer = sensormanager.getDefaultSensor(Sensor.TYPE_PRESSURE);
	     
	     // getDefaultSensor returns null when the device has no pressure sensor.
	     if(barometer==null){
	    	 tx_wetterlage.setText("Sie verf\u00fcgen \u00fcber keinen Barometer");
	     }
	     else{
	    	 sensormanager.registerListener(this, barometer, SensorManager.SENSOR_DELAY_UI);
	     }
	}

	/**
	 * Unregistering stops sensor callbacks once the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	@Override
	public void onSensorChanged(SensorEvent event) {

		// Luftdruck in hPa
		int luftdruck= (int) event.values[0];
		// The cast truncates, so 985.7 hPa becomes 985 and counts as rainy; readings above 1040
		// match no branch and leave the previous category and image in place.
		if(luftdruck <=950){
			wetterlage ="st\u00fcrmisch";
			wetterlage_bild.setImageResource(R.drawable.stuermisch);
		}
		
		if ((luftdruck > 950) && (luftdruck <=985)){
			wetterlage="regnerisch";
			wetterlage_bild.setImageResource(R.drawable.regnerisch);
		}
		
		if ((luftdruck > 985) && (luftdruck <=1015)){
			wetterlage="wechselhaft";
			wetterlage_bild.setImageResource(R.drawable.wechselhaft);
		}
		
		if ((luftdruck > 1015) && (luftdruck <=1030)){
			wetterlage="sonnig";
			wetterlage_bild.setImageResource(R.drawable.sonnig);
		}
		
		if ((luftdruck > 1030) && (luftdruck <=1040)){
			wetterlage="hei\u00df";
			wetterlage_bild.setImageResource(R.drawable.heiss);
		}
		
		tx_wetterlage.setText("Das Wetter ist "+wetterlage);
		
	}

}
