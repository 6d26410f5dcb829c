/*
 * Volley error callback that does nothing, leaving the screen unchanged when the request fails.
 */
package app.ludo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class JoinErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
