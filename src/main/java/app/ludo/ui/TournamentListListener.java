/*
 * Fills the activity's tournament list from a JSON array. Each entry's name, time, prize pool,
 * entry fee, type and map go into a new Tournament, which is added before the adapter is told to
 * redraw. An entry missing any of these keys throws in getString and is logged and skipped before
 * a Tournament is made, so no half-filled item is added.
 */
package app.ludo.ui;

import android.view.View;

import com.android.volley.Response;
import com.mr.ludono1.LodoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TournamentListListener implements Response.Listener {
    public final LodoActivity activity;

    public TournamentListListener(LodoActivity lodoActivity) {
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
                LodoActivity lodoActivity = this.activity;
                // currentTournament is replaced for each entry and ends up as the last one parsed.
                lodoActivity.currentTournament = new Tournament();
                LodoActivity lodoActivity2 = this.activity;
                Tournament tournament = lodoActivity2.currentTournament;
                tournament.name = string;
                tournament.time = string2;
                tournament.prizePool = string3;
                tournament.entryFee = string4;
                tournament.type = string5;
                tournament.map = string6;
                lodoActivity2.tournamentList.add(tournament);
                this.activity.tournamentAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs even for an empty or wholly failed array, so the list view still appears, just
        // without items.
        this.activity.tournamentLoading.setVisibility(View.GONE);
        this.activity.tournamentsView.setVisibility(View.VISIBLE);
    }
}
