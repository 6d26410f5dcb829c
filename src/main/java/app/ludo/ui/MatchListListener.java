/*
 * Turns a JSON array of matches from a Volley response into Match objects on the activity's list,
 * telling its adapter after each one is added. It then swaps the loading view for the match list
 * and closes the progress dialog. Each array entry is parsed in its own try, so one bad entry is
 * logged and skipped while the rest still load.
 */
package app.ludo.ui;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.mr.ludono1.LodoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatchListListener implements Response.Listener {
    public final LodoActivity activity;
    public MatchListListener(LodoActivity lodoActivity) {
        this.activity = lodoActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("Match_Name");
                String string2 = jSONObject.getString("Time");
                String string3 = jSONObject.getString("Prize_Pool");
                String string4 = jSONObject.getString("Entry_Fee");
                String string5 = jSONObject.getString("Type");
                String string6 = jSONObject.getString("Map");
                String string7 = jSONObject.getString("Player_Need");
                String string8 = jSONObject.getString("Player_Join");
                String string9 = jSONObject.getString("RomID");
                // The value is discarded, but getString throws when the key is missing, so an
                // entry without Status is skipped like any other incomplete one.
                jSONObject.getString("Status");
                LodoActivity lodoActivity = this.activity;
                // A fresh Match is made for each entry, so currentMatch ends up pointing at the
                // last entry parsed.
                lodoActivity.currentMatch = new Match();
                LodoActivity lodoActivity2 = this.activity;
                Match match = lodoActivity2.currentMatch;
                match.matchName = string;
                match.time = string2;
                match.prizePool = string3;
                match.entryFee = string4;
                match.type = string5;
                match.map = string6;
                match.playerNeed = string7;
                match.playerJoin = string8;
                match.romId = string9;
                lodoActivity2.matchList.add(match);
                this.activity.matchAdapter.notifyDataSetChanged();
                // Each parsed entry posts one more dismiss 2.5 seconds later, on top of the
                // dismiss that runs right after the loop.
                new Handler().postDelayed(new DismissRunnable(this), 2500L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.matchesView.setVisibility(View.VISIBLE);
        this.activity.progressDialog.dismiss();
    }
}
