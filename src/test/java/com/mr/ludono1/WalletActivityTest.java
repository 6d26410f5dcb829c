/*
 * Opens WalletActivity the way a user does and checks the decrypted wallet fields. It then feeds
 * WalletDataListener a hand-built reply to check the withdraw-off state. Last, it checks that
 * Crypto.decrypt refuses text that is not whole cipher blocks.
 */
package com.mr.ludono1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.crypto.Crypto;
import app.ludo.ui.WalletDataListener;

import gameserver.GameServer;

import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Test
    public void showsTheDecryptedWalletAndTheWithdrawState() throws Exception {
        GameServer.start();
        LodoActivity lodo = Robolectric.buildActivity(LodoActivity.class).setup().get();
        lodo.findViewById(R.id.wallet).performClick();
        // getNextStartedActivity returns the Intent that the wallet click started, so the wallet
        // is built from that same Intent.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(lodo).getNextStartedActivity()).setup().get();
        // The wait also covers the 500 ms delay before WalletRefreshRunnable runs, since waitFor
        // advances the main looper.
        LodoActivityTest.waitFor(() -> "01711000001".equals(wallet.bkashText.getText().toString()));
        // GameServer leaves Minimum unencrypted and encrypts the other wallet fields.
        assertEquals("Minimum withdraw ৳ 100", ((TextView) wallet.findViewById(R.id.mintxt)).getText().toString());
        assertEquals("01811000002", wallet.nagadText.getText().toString());
        assertEquals("01911000003", wallet.rocketText.getText().toString());
        assertEquals("Withdraw", wallet.withdrawButton.getText().toString());
        assertTrue(wallet.withdrawButton.isClickable());

        JSONObject row = new JSONObject().put("Minimum", "100");
        for (String key : new String[] {"Withdraw", "Bkash", "Nagad", "Rocket", "Add_Money", "Admin_Link", "Match_Join_Video", "Ludo_Match"}) {
            // Every field but Minimum goes through GameServer.encrypt. Withdraw carries "OF", and
            // each other field carries its own key name.
            row.put(key, GameServer.encrypt(key.equals("Withdraw") ? "OF" : key));
        }
        new WalletDataListener(wallet).onResponse(new JSONObject().put("data", new JSONArray().put(row)).toString());
        // With Withdraw set to "OF", the button text becomes the asserted label and the button
        // stops taking clicks.
        assertEquals("Withraw OFF", wallet.withdrawButton.getText().toString());
        assertFalse(wallet.withdrawButton.isClickable());
    }

    @Test
    public void decryptRefusesTextThatIsNotCipherText() {
        // Four Base64 characters decode to three bytes, which is not a whole 16-byte AES block, so
        // doFinal throws IllegalBlockSizeException.
        assertThrows(IllegalBlockSizeException.class, () -> Crypto.decrypt("AAAA"));
    }
}
