/*
 * Turns the incoming extras into main's start intent and then finishes. "open" becomes "link",
 * which is null when absent. The "result" text is parsed as JSON, and each of its values is added
 * as a string extra. Text that does not parse is logged, and main starts with the link alone.
 */
package free.cftcalculator.com.cftcalculator;

import android.content.Intent;
import android.os.Bundle;

import c.b.c.j;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Launcher screen, also restarted by the push handlers with "open" and "result". It starts main
 * with "open" as the "link" extra and each key of the "result" JSON object as a string extra, so
 * that main routes on them, then finishes.
 */
public class splash_screen extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, main.class);
        intent.putExtra("link", getIntent().getStringExtra("open"));
        String result = getIntent().getStringExtra("result");
        if (result != null) {
            try {
                // Keys of the result come after "open", so a "link" key in it wins.
                JSONObject data = new JSONObject(result);
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString gives the string form of each value, so a number such as 3 arrives
                    // as "3".
                    intent.putExtra(key, data.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        startActivity(intent);
        // Finishing keeps the splash off the back stack.
        finish();
    }
}
