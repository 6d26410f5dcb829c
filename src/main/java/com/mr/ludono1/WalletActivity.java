/*
 * Shows the wallet screen. onCreate finds the three payment number views and the withdraw button,
 * then hands the activity to WalletRefreshRunnable after 500 ms. refreshWallet posts the stored
 * email to Wallet.php and passes the reply text to WalletDataListener. That listener holds the
 * activity and so can reach its public fields and views.
 */
package com.mr.ludono1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ludo.ui.WalletDataListener;
import app.ludo.ui.WalletErrorListener;
import app.ludo.ui.WalletRefreshRunnable;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the wallet settings and payment numbers that the server sends encrypted.
 */
public class WalletActivity extends AppCompatActivity {
    public String withdrawStatus;
    public String minimumWithdraw;
    public String bkash;
    public String nagad;
    public String rocket;
    public String addMoneyStatus;
    public String adminLink;
    public String matchJoinVideo;
    public String ludoMatch;
    public TextView bkashText;
    public TextView nagadText;
    public TextView rocketText;
    public Button withdrawButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        this.bkashText = findViewById(R.id.bkash);
        this.nagadText = findViewById(R.id.nagad);
        this.rocketText = findViewById(R.id.rocket);
        this.withdrawButton = findViewById(R.id.withdraw);
        // new Handler() binds to this thread's looper, here the main one, so the runnable runs on
        // the UI thread after the views above are found.
        new Handler().postDelayed(new WalletRefreshRunnable(this), 500L);
    }

    public void refreshWallet() {
        // Each call builds a new request queue. Without a stored email, the literal "No Data" is
        // posted as the Email field.
        String email = getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Email", "No Data");
        // The fields come from getParams below.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, "https://api.gameserver.example/Wallet.php",
                new WalletDataListener(this), new WalletErrorListener()) {
            // The form carries only the Email field.
            @Override
            public final Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                hashMap.put("Email", email);
                return hashMap;
            }
        });
    }
}
