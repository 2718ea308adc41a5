/*
 * Takes the text typed into the cnic field, appends it to a server address from resources, reads
 * the first line of the reply on a background thread, and opens Output with that line and the
 * typed text.
 */
package top.selbetra.sims;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void check(View v){
        // The text is read here on the UI thread, before the worker thread starts.
        String cnic = ((EditText) findViewById(R.id.cnic)).getText().toString();
        // Network access has to run off the main thread; if anything throws, the exception is
        // ignored and Output is not opened.
        new Thread(() -> {
            try {
                URL url = new URL(getString(R.string.server) + cnic);
                String link = new BufferedReader(new InputStreamReader(url.openStream())).readLine();
                startActivity(new Intent(this, Output.class).putExtra("link", link).putExtra("cnic", cnic));
            } catch (Exception e){}
        }).start();
    }
}
