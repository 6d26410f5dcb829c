/*
 * Renders each Tournament of the live list as one bare TextView with three lines: the name, the
 * schedule and the fees.
 */
package app.ludo.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each tournament as one text row.
 */
public final class TournamentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Tournament> tournamentList;

    public TournamentAdapter(List<Tournament> tournamentList) {
        this.tournamentList = tournamentList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The TextView
        // gets no layout params, so the layout manager supplies defaults.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // For example, this gives "Night League\nSunday 8:00 PM · Duo · Quick\nPrize 2500 · Entry
        // 200".
        Tournament tournament = this.tournamentList.get(position);
        ((TextView) viewHolder.itemView).setText(tournament.name + "\n" + tournament.time + " · " + tournament.type + " · "
                + tournament.map + "\nPrize " + tournament.prizePool + " · Entry " + tournament.entryFee);
    }

    @Override
    public final int getItemCount() {
        return this.tournamentList.size();
    }
}
