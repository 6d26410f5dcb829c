/*
 * Updates a room row's join button from the server's plain-text join status. A reply of "Joined"
 * marks the row as joined in green and disables the button. Otherwise the joined and needed counts
 * given at construction decide. With seats left, a "no" reply re-enables a Join button and any
 * other reply changes nothing; a full room shows a disabled red "Match Full" button.
 */
package app.ludo.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.android.volley.Response;
import com.mr.ludono1.R;

public final class JoinStatusListener implements Response.Listener {
    public final JoinHolder holder;
    public final int joined;
    public final int needed;

    public JoinStatusListener(JoinHolder holder, int joined, int needed) {
        this.holder = holder;
        this.joined = joined;
        this.needed = needed;
    }

    @SuppressLint("ResourceAsColor")
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String obj2 = (String) obj;
        if (obj2.equals("Joined")) {
            this.holder.joinedRoom.joinButton.setText("Joined");
            this.holder.joinedRoom.joinButton.setClickable(false);
            this.holder.joinedRoom.joinButton.setBackgroundResource(R.drawable.joinedstk);
            this.holder.joinedRoom.joinButton.setTextColor(Color.parseColor("#00c853"));
            this.holder.joinedRoom.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#00c853")));
        } else {
            // The counts are checked before the reply text, so a full room reads "Match Full" for
            // any reply other than "Joined"; e.g. joined 4 and needed 4 take the full branch.
            if (this.joined < this.needed) {
                if (obj2.equals("no")) {
                    this.holder.joinRoom.joinButton.setText("Join");
                    this.holder.joinRoom.joinButton.setBackgroundResource(R.drawable.joinstk);
                    this.holder.joinRoom.joinButton.setClickable(true);
                }
                return;
            }
            this.holder.joinRoom.joinButton.setClickable(false);
            this.holder.joinRoom.joinButton.setText("Match Full");
            this.holder.joinRoom.joinButton.setBackgroundResource(R.drawable.fullstk);
            this.holder.joinRoom.joinButton.setTextColor(Color.parseColor("#f44336"));
            this.holder.joinedRoom.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#f44336")));
        }
    }
}
