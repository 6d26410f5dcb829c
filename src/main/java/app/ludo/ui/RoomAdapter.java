/*
 * Binds each Match to an inflated room_row. It fills the name, a two-line details text and a bar
 * of joined against needed players, then wires the join button. It also posts a join-status
 * request on the shared queue, and JoinStatusListener applies the reply to that same row. The list
 * is read live, and a request goes out on every bind, including binds of recycled rows.
 */
package app.ludo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.mr.ludono1.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the match rows and asks the server whether the signed-in email joined each match.
 */
public final class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.ViewHolder> {
    public final Context context;
    public final List<Match> matchList;
    public final RequestQueue queue;

    public RoomAdapter(Context context, List<Match> matchList, RequestQueue queue) {
        this.context = context;
        this.matchList = matchList;
        this.queue = queue;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.room_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        Match match = this.matchList.get(position);
        // parseInt throws NumberFormatException on anything that is not decimal integer text, such
        // as an empty field. With playerJoin "1" and playerNeed "4", the details end in "Players
        // 1/4".
        int joined = Integer.parseInt(match.playerJoin);
        int needed = Integer.parseInt(match.playerNeed);
        viewHolder.matchName.setText(match.matchName);
        viewHolder.details.setText(match.time + " · " + match.type + " · " + match.map + "\nPrize " + match.prizePool
                + " · Entry " + match.entryFee + " · Players " + joined + "/" + needed);
        // The max is set first because setProgress clamps to the current max, which is 100 by
        // default. For 1 of 4 players, the bar shows a quarter.
        viewHolder.progressBar.setMax(needed);
        viewHolder.progressBar.setProgress(joined);
        // The listener is rebuilt on every bind, so a recycled row always acts on the match it now
        // shows.
        viewHolder.joinButton.setOnClickListener(new RoomJoinClickListener(this, match, viewHolder));
        // The email is read on each bind. With no stored email, the literal "No Data" is sent.
        String email = this.context.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Email", "No Data");
        // The fields come from getParams below.
        this.queue.add(new StringRequest(Request.Method.POST, "https://api.gameserver.example/JoinStatus.php",
                new JoinStatusListener(new JoinHolder(viewHolder, viewHolder), joined, needed), new JoinErrorListener()) {
            // Sent as the POST form body. The match is named by matchName, not by romId.
            @Override
            public final Map<String, String> getParams() {
                HashMap hashMap = new HashMap();
                hashMap.put("Email", email);
                hashMap.put("Match_Name", match.matchName);
                return hashMap;
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.matchList.size();
    }

    /**
     * Looks up its four views once per inflated row. Each id must exist in room_row, or the field
     * is null and binding fails.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView matchName;
        public final TextView details;
        public final ProgressBar progressBar;
        public final TextView joinButton;

        public ViewHolder(View view) {
            super(view);
            this.matchName = view.findViewById(R.id.matchname);
            this.details = view.findViewById(R.id.details);
            this.progressBar = view.findViewById(R.id.progress);
            this.joinButton = view.findViewById(R.id.join);
        }
    }
}
