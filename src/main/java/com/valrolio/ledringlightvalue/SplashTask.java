/*
 * Runs the splash countdown off the UI thread, then starts the main activity once the background
 * work has returned.
 */
package com.valrolio.ledringlightvalue;

import android.content.Intent;
import android.os.AsyncTask;

public class SplashTask  extends AsyncTask<Void, Void, Void> {

    final RngLSplsh splash;

    public SplashTask(final RngLSplsh splash){ this.splash = splash; }

    protected Void runProgress(Void... params){
        // Each pass sleeps one second and then adds 30, so the loop ends once progress reaches 100
        // or more.
        while(splash.progress<100){
            try {
                Thread.sleep(1000);
                splash.progress = splash.progress + 30;
                splash.progressBar.setProgress(splash.progress);

                if(splash.progressBar.getProgress()==100){
                    splash.finish();
                }

            }catch(InterruptedException e){
                // An interrupted sleep is only logged, and that pass adds no progress before the
                // loop repeats.
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void openMain(Void result){
        //Start main activity
        splash.startActivity(new Intent(splash, LedRingLightValue.class));
    }

    @Override
    protected void onPreExecute(){

    }

    @Override
    protected Void doInBackground(Void... params){
        return runProgress(params);
    }

    @Override
    protected void onPostExecute(Void result){
        openMain(result);
    }
}
