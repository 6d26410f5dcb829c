/*
 * Turns Base64 text into plain text by AES decryption in CBC mode with PKCS5 padding, using the
 * fixed KEY and IV fields as raw bytes. decrypt keeps no state and builds a new Cipher on each
 * call.
 */
package app.crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the Base64 AES/CBC/PKCS5Padding text that the server sends for the wallet fields.
 */
public final class Crypto {
    public static final String KEY = "ludoKey128bit#01";
    public static final String IV = "ludoIv128bits#01";

    public static String decrypt(String text) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // getBytes uses the platform charset. The key must give 16, 24 or 32 bytes and the IV
        // exactly 16, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
        // Text that is not valid Base64 makes decode throw IllegalArgumentException. Decoded bytes
        // that are not a whole number of 16-byte blocks make doFinal throw
        // IllegalBlockSizeException.
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)));
    }
}
