/*
 * Shows a weather guess from the device's pressure sensor: onCreate binds the text and image views
 * and, if a pressure sensor exists, registers this activity for its readings, and each reading
 * passes through onSensorChanged, which maps pressure to a weather word and picture. onDestroy
 * removes the listener.
 */
package moodle.barometer;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class Startseite extends Activity implements SensorEventListener {

	TextView tx_wetterlage;
	ImageView wetterlage_bild;
	/**
	 * Last chosen weather word; it persists between readings and ends the displayed sentence.
	 */
	private String wetterlage;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		tx_wetterlage = (TextView)findViewById(R.id.tx_wetterlage);
		wetterlage_bild = (ImageView)findViewById(R.id.wetterlage_bild);
		SensorManager sensormanager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor barometer = sensormanager.getDefaultSensor(Sensor.TYPE_PRESSURE);	//bestimme spezifischen Sensor
	    
		// Without a pressure sensor no listener is registered, so only this message appears.
		if(barometer == null) {
			tx_wetterlage.setText("Sie verfügen über keinen Barometer");
		}
		else {
			sensormanager.registerListener(this, barometer, SensorManager.SENSOR_DELAY_UI);	//hole Sensordaten
			}
			
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
	}
	    
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		// The reading is truncated, so 985.7 becomes 985 and lands in the rainy band (950, 985];
		// above 1040 no band matches, so the previous word and image remain.
		int luftdruck = (int)event.values[0];				//extrahiere Luftdruck
		if(luftdruck<=950) {wetterlage="stürmisch";wetterlage_bild.setImageResource(R.drawable.stuermisch);}
		if(luftdruck>950 &&  luftdruck<=985) {wetterlage="regnerisch";wetterlage_bild.setImageResource(R.drawable.regnerisch);}
		if(luftdruck>985 &&  luftdruck<=1015) {wetterlage="wechselhaft";wetterlage_bild.setImageResource(R.drawable.wechselhaft);}
		if(luftdruck>1015 && luftdruck<=1030) {wetterlage="sonnig";wetterlage_bild.setImageResource(R.drawable.sonnig);}
		if(luftdruck>1030 && luftdruck<=1040) {wetterlage="heiß";wetterlage_bild.setImageResource(R.drawable.heiss);}
		tx_wetterlage.setText("Das Wetter ist "+wetterlage);
	}
}
