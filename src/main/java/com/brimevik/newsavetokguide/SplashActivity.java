/*
 * Loads the app's remote settings once per process and then opens HomeActivity. When
 * Utils.dataIsFulled is already true it skips the network. Otherwise a Volley GET to
 * Utils.BASE_URL fills the Utils statics from the JSON response, namely step texts, ad choice, ad
 * unit ids and the last-page flag, before moving on. A network or HTTP error shows a toast and
 * closes the splash instead, and onDestroy cancels whatever is still queued.
 */
package com.brimevik.newsavetokguide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Stays null when the data was already loaded, which onDestroy checks before cancelling.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (Utils.dataIsFulled)
            LaunchActivity();
        else
            (queue = Volley.newRequestQueue(this)).add(
                    new JsonObjectRequest(
                            Request.Method.GET,
                            Utils.BASE_URL,
                            null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // A missing key or wrong type throws at that key: fields
                                    // assigned before it keep their new values, later ones keep
                                    // their old ones, and dataIsFulled stays false so the next
                                    // splash fetches again.
                                    try {
                                        Utils.step1 = response.getString("step1");
                                        Utils.step2 = response.getString("step2");
                                        Utils.step3 = response.getString("step3");
                                        Utils.step4 = response.getString("step4");
                                        Utils.step5 = response.getString("step5");
                                        Utils.step6 = response.getString("step6");
                                        Utils.step7 = response.getString("step7");
                                        Utils.cpa_link = response.getString("cpa_link");
                                        Utils.whichAds = response.getInt("whichAds");
                                        Utils.admob_banner1 = response.getString("admob_banner1");
                                        Utils.admob_inter1 = response.getString("admob_inter1");
                                        Utils.admob_banner2 = response.getString("admob_banner2");
                                        Utils.admob_inter2 = response.getString("admob_inter2");
                                        Utils.admob_banner3 = response.getString("admob_banner3");
                                        Utils.admob_inter3 = response.getString("admob_inter3");
                                        Utils.admob_banner4 = response.getString("admob_banner4");
                                        Utils.admob_inter4 = response.getString("admob_inter4");
                                        Utils.facebook_banner = response.getString("facebook_banner");
                                        Utils.facebook_inter = response.getString("facebook_inter");
                                        Utils.isLastPageShow = response.getBoolean("isLastPageShow");

                                        Utils.dataIsFulled = true;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Runs after the try either way, so a malformed response still
                                    // reaches Home with whatever Utils holds.
                                    LaunchActivity();
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Finishing here, with the back button ignored, leaves no way
                                    // past the splash until a later launch succeeds.
                                    Toast.makeText(SplashActivity.this, "There is no Internet, Please Try Again!", Toast.LENGTH_LONG).show();
                                    finish();
                                }
                            }
                    ));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            // The predicate accepts every request, so a response arriving after the activity is
            // gone is not delivered to its listeners.
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void LaunchActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
