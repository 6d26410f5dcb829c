/*
 * Volley error callback with an empty body, so a failed wallet request leaves the screen as it
 * was.
 */
package app.ludo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WalletErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
