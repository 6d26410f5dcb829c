/*
 * Empty Volley error handler: a failure is swallowed without any log or change on screen.
 */
package app.ludo.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MatchErrorListener implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
