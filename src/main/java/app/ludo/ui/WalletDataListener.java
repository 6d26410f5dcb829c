/*
 * Reads the wallet settings reply, a JSON object whose "data" array holds the settings, into
 * fields on WalletActivity and shows them. Each value except Minimum goes through Crypto.decrypt
 * before it is stored. The payment numbers go into their text views, and the withdraw status turns
 * the withdraw button on or off. One try wraps the whole loop, so the first JSON or decryption
 * failure stops processing and leaves the later fields and views unchanged.
 */
package app.ludo.ui;

import android.widget.TextView;

import app.crypto.Crypto;

import com.android.volley.Response;
import com.mr.ludono1.R;
import com.mr.ludono1.WalletActivity;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalletDataListener implements Response.Listener {
    public final WalletActivity wallet;
    public WalletDataListener(WalletActivity walletActivity) {
        this.wallet = walletActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String obj2 = (String) obj;
        try {
            JSONArray jSONArray = new JSONObject(obj2).getJSONArray("data");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Each entry overwrites the same fields, so with several entries the last complete
                // one wins.
                WalletActivity walletActivity = this.wallet;
                walletActivity.withdrawStatus = Crypto.decrypt(jSONObject.getString("Withdraw"));
                walletActivity.minimumWithdraw = jSONObject.getString("Minimum");
                walletActivity.bkash = Crypto.decrypt(jSONObject.getString("Bkash"));
                walletActivity.nagad = Crypto.decrypt(jSONObject.getString("Nagad"));
                walletActivity.rocket = Crypto.decrypt(jSONObject.getString("Rocket"));
                walletActivity.addMoneyStatus = Crypto.decrypt(jSONObject.getString("Add_Money"));
                walletActivity.adminLink = Crypto.decrypt(jSONObject.getString("Admin_Link"));
                walletActivity.matchJoinVideo = Crypto.decrypt(jSONObject.getString("Match_Join_Video"));
                walletActivity.ludoMatch = Crypto.decrypt(jSONObject.getString("Ludo_Match"));
                ((TextView) walletActivity.findViewById(R.id.mintxt)).setText("Minimum withdraw ৳ " + walletActivity.minimumWithdraw);
                walletActivity.bkashText.setText(walletActivity.bkash);
                walletActivity.nagadText.setText(walletActivity.nagad);
                walletActivity.rocketText.setText(walletActivity.rocket);
                // Only the exact decrypted value "OF" turns withdrawing off; any other value
                // enables the button.
                if (walletActivity.withdrawStatus.equals("OF")) {
                    walletActivity.withdrawButton.setClickable(false);
                    walletActivity.withdrawButton.setText("Withraw OFF");
                } else {
                    walletActivity.withdrawButton.setClickable(true);
                    walletActivity.withdrawButton.setText("Withdraw");
                }
            }
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException | JSONException e) {
            e.printStackTrace();
        }
    }
}
