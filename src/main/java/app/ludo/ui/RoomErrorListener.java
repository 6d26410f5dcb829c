/*
 * Volley error callback with nothing in it; errors are dropped silently.
 */
package app.ludo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RoomErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
