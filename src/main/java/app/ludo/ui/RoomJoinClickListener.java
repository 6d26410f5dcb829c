package app.ludo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mr.ludono1.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a bottom sheet with the tapped match's room id, then replaces it with the server's value
 * once the POST returns.
 */
public final class RoomJoinClickListener implements View.OnClickListener {
    public final RoomAdapter holder;
    public final Match match;
    public final RoomAdapter.ViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Falls back to "No Data" when no login email has been saved.
        String email = this.holder.context.getSharedPreferences("Login", 0).getString("Email", "No Data");
        // Strips spaces and the listed punctuation from the match name to form the "Table"
        // parameter, e.g. "Room #1" becomes "Room1".
        String replaceAll = this.viewHolder.matchName.getText().toString().replaceAll("[ |#'=+_,.,^!?*<\":>+\\[\\]/']", "");
        final View inflate = ((LayoutInflater) this.holder.context.getSystemService("layout_inflater")).inflate(R.layout.ludoroomid, (ViewGroup) null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.holder.context);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.offline);
        final LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.online);
        final TextView textView = (TextView) inflate.findViewById(R.id.roomtxt);
        final ImageView imageView = (ImageView) inflate.findViewById(R.id.roomcopy);
        // Shows the locally known room id first, so the sheet is filled even if the request fails
        // or returns no rows.
        textView.setText(this.match.romId);
        ((TextView) inflate.findViewById(R.id.matchnamepp)).setText(this.match.matchName);
        // Method 1 is POST in Volley; the fields come from getParams below.
        this.holder.queue.add(new StringRequest(1, "https://api.gameserver.example/JoiningData.php", new Response.Listener() {
            @Override // com.android.volley.Response.Listener
            public final void onResponse(Object obj) {
                String obj2 = (String) obj;
                try {
                    try {
                        // Every element overwrites the same views, so the last element's RomID is
                        // the one shown.
                        JSONArray jSONArray = new JSONObject(obj2).getJSONArray("data");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string = jSONObject.getString("RomID");
                            textView.setText(string);
                            // Which panel shows follows the list button's current label; 8 is GONE
                            // and 0 is VISIBLE.
                            if (RoomJoinClickListener.this.viewHolder.joinButton.getText().toString().equals("Joined")) {
                                linearLayout.setVisibility(8);
                                linearLayout2.setVisibility(0);
                            } else {
                                linearLayout2.setVisibility(8);
                                linearLayout.setVisibility(0);
                            }
                            imageView.setOnClickListener(new RoomCopyClickListener(this));
                        }
                    } catch (JSONException e) {
                        // On malformed JSON the sheet keeps the local room id and panel state.
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    throw new RuntimeException(e);
                }
            }
        }, new IgnoreErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                hashMap.put("Email", email);
                // The raw match name goes here; only "Table" uses the stripped form.
                hashMap.put("Match_Name", RoomJoinClickListener.this.viewHolder.matchName.getText().toString());
                hashMap.put("Table", replaceAll);
                return hashMap;
            }
        });
    }

    public RoomJoinClickListener(RoomAdapter roomAdapter, Match match, RoomAdapter.ViewHolder viewHolder) {
        this.holder = roomAdapter;
        this.match = match;
        this.viewHolder = viewHolder;
    }
}
