/*
 * Volley error callback with an empty body, so a failed request is neither logged nor shown.
 */
package app.ludo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
