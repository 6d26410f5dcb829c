/*
 * Handles a tap on a room row by opening a bottom sheet with the match's name and room id. It then
 * posts the user's stored email, the match name and a table name derived from it, and fills the
 * sheet from the reply. The reply's "data" array sets the room id text, picks the online or
 * offline panel and wires the copy icon. The sheet is shown before the request returns, so at
 * first it shows the id held in the Match.
 */
package app.ludo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mr.ludono1.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RoomJoinClickListener implements View.OnClickListener {
    public final RoomAdapter adapter;
    public final Match match;
    public final RoomAdapter.ViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Falls back to "No Data" when no email was saved under the Login preferences.
        String email = this.adapter.context.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Email", "No Data");
        // The table name is the shown match name with spaces and the listed punctuation removed,
        // e.g. "Final #2" becomes "Final2".
        String table = this.viewHolder.matchName.getText().toString().replaceAll("[ |#'=+_,.,^!?*<\":>+\\[\\]/']", "");
        // Inflated without a parent; the dialog then takes it as its whole content view.
        final View sheet = ((LayoutInflater) this.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ludoroomid, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.context);
        bottomSheetDialog.setContentView(sheet);
        bottomSheetDialog.show();
        final LinearLayout offline = sheet.findViewById(R.id.offline);
        final LinearLayout online = sheet.findViewById(R.id.online);
        final TextView roomText = sheet.findViewById(R.id.roomtxt);
        final ImageView copyIcon = sheet.findViewById(R.id.roomcopy);
        roomText.setText(this.match.romId);
        ((TextView) sheet.findViewById(R.id.matchnamepp)).setText(this.match.matchName);
        // The fields come from getParams below.
        this.adapter.queue.add(new StringRequest(Request.Method.POST, "https://api.gameserver.example/JoiningData.php", new Response.Listener<String>() {
            @Override // com.android.volley.Response.Listener
            public final void onResponse(String response) {
                try {
                    // A reply that is not JSON or has no "data" array is only logged, and the
                    // sheet keeps what it already shows.
                    JSONArray jSONArray = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // With several entries, the last entry's RomID is the one left on screen.
                        roomText.setText(jSONObject.getString("RomID"));
                        // Which panel shows follows the list button's current label.
                        if (RoomJoinClickListener.this.viewHolder.joinButton.getText().toString().equals("Joined")) {
                            offline.setVisibility(View.GONE);
                            online.setVisibility(View.VISIBLE);
                        } else {
                            online.setVisibility(View.GONE);
                            offline.setVisibility(View.VISIBLE);
                        }
                        // Set again for each entry, replacing the listener set before it.
                        copyIcon.setOnClickListener(new RoomCopyClickListener(this));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new IgnoreErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                hashMap.put("Email", email);
                // Sent exactly as shown on the row, while Table carries the stripped form.
                hashMap.put("Match_Name", RoomJoinClickListener.this.viewHolder.matchName.getText().toString());
                hashMap.put("Table", table);
                return hashMap;
            }
        });
    }

    public RoomJoinClickListener(RoomAdapter roomAdapter, Match match, RoomAdapter.ViewHolder viewHolder) {
        this.adapter = roomAdapter;
        this.match = match;
        this.viewHolder = viewHolder;
    }
}
