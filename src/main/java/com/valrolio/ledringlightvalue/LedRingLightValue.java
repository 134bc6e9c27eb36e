/*
 * Measures the camera's average brightness and lets readings be saved, listed and shown again.
 * onResume opens the camera, each preview frame overwrites lastLuma with its mean luma, and a
 * Timer runs TickTask every 100 ms; onPause calls stopPolling to end both. Touch listeners on the
 * layouts lead to the pointer display and the dialogs, as the tests check, and saved readings pass
 * through LedStore.
 */
package com.valrolio.ledringlightvalue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;

/**
 * Main screen showing the camera's luma
 */
public class LedRingLightValue extends Activity {

    /**
     * Static, so every instance shares them and each onCreate overwrites them; addLayout is set
     * only once the add dialog opens.
     */
    static LinearLayout aboutLayout, listLayout, saveLayout, addLayout;
    static float lastLuma, savedLuma;

    Context activityContext;
    Handler uiHandler;
    LedStore ledStore;
    LedEntry ledEntry;
    HashMap ledMap;
    String lastName, lastValue;
    Dialog addDialog;
    EditText nameEdit;
    ListView ledList;
    ImageView pointer;
    TextView valueText;
    Camera camera;
    Timer timer;
    int counter;
    boolean enabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        aboutLayout = findViewById(R.id.aboutLayout);
        listLayout = findViewById(R.id.listLayout);
        saveLayout = findViewById(R.id.saveLayout);
        pointer = findViewById(R.id.pointer);
        valueText = findViewById(R.id.valueText);
        activityContext = this;
        uiHandler = new Handler(Looper.getMainLooper());
        ledStore = new LedStore(this);
        aboutLayout.setOnTouchListener(new LedAbbTouchListener(this));
        listLayout.setOnTouchListener(new ListTouchListener(this));
        saveLayout.setOnTouchListener(new SaveTouchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the camera permission nothing starts: camera and timer stay null, which
        // stopPolling tolerates.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        camera = Camera.open();
        try {
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                // NV21: one luma byte a pixel, then half as many chroma bytes.
                int pixels = data.length * 2 / 3;
                long sum = 0;
                for (int i = 0; i < pixels; i++) {
                    sum += data[i] & 0xFF;
                }
                lastLuma = (float) sum / pixels;
            }
        });
        camera.startPreview();
        enabled = true;
        timer = new Timer();
        // First tick after 100 ms, then every 100 ms, so the thousand ticks the tests treat as the
        // limit take about 100 seconds.
        timer.scheduleAtFixedRate(new TickTask(this), 100, 100);
    }

    @Override
    protected void onPause() {
        stopPolling();
        super.onPause();
    }

    void stopPolling() {
        // Null checks let this run when onResume returned early; camera is cleared so a second
        // call does not release it again.
        if (timer != null) {
            timer.cancel();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    void rotateTo(float value) {
        // The value is used directly as degrees, so a luma of 200 turns the pointer 200 degrees
        // and shows 200.0.
        pointer.setRotation(value);
        valueText.setText(String.valueOf(value));
    }

    void failIntegrityCheck() {
        Toast.makeText(this, R.string.stopped, Toast.LENGTH_LONG).show();
    }

    void showAddDialog() {
        // A new dialog each call; nameEdit and addLayout are replaced with its views.
        addDialog = new Dialog(this);
        addDialog.setContentView(R.layout.add);
        nameEdit = addDialog.findViewById(R.id.nameEdit);
        addLayout = addDialog.findViewById(R.id.addLayout);
        addLayout.setOnTouchListener(new SaveEntryTouchListener(this));
        addDialog.show();
    }

    void showListDialog() {
        ledStore.open();
        ledList = new ListView(this);
        // These keys match those getAll puts in each row, so text1 shows the name and text2 the
        // value.
        ledList.setAdapter(new SimpleAdapter(this, ledStore.getAll(), android.R.layout.simple_list_item_2,
                new String[]{"LName", "LVal"}, new int[]{android.R.id.text1, android.R.id.text2}));
        ledList.setOnItemClickListener(new LedValueItemClickListener(this));
        Dialog listDialog = new Dialog(this);
        listDialog.setContentView(ledList);
        listDialog.show();
    }
}
