/*
 * Builds the start screen by binding two RecyclerViews to adapters over the activity's own match
 * and tournament lists. One Volley queue then fetches both lists as JSON arrays while a loading
 * dialog shows. The listeners receive this activity, and through it the lists, adapters, loading
 * views and dialog. RoomAdapter later uses the same queue for its join-status requests, and the
 * wallet button opens WalletActivity.
 */
package com.mr.ludono1;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ludo.ui.Match;
import app.ludo.ui.MatchErrorListener;
import app.ludo.ui.MatchListListener;
import app.ludo.ui.RoomAdapter;
import app.ludo.ui.RoomErrorListener;
import app.ludo.ui.Tournament;
import app.ludo.ui.TournamentAdapter;
import app.ludo.ui.TournamentListListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The launcher: lists the server's matches and tournaments and opens the wallet.
 */
public class LodoActivity extends AppCompatActivity {
    /**
     * Final and held by reference in RoomAdapter, so the list can only be changed in place, never
     * replaced.
     */
    public final ArrayList<Match> matchList = new ArrayList<>();
    public Match currentMatch;
    public RoomAdapter matchAdapter;
    public View loadingView;
    public View matchesView;
    public ProgressDialog progressDialog;
    /**
     * Shared the same way with TournamentAdapter.
     */
    public final ArrayList<Tournament> tournamentList = new ArrayList<>();
    public Tournament currentTournament;
    public TournamentAdapter tournamentAdapter;
    public View tournamentLoading;
    public View tournamentsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which would otherwise return null.
        setContentView(R.layout.activity_lodo);
        this.loadingView = findViewById(R.id.loading);
        this.matchesView = findViewById(R.id.matches);
        this.tournamentLoading = findViewById(R.id.tournamentloading);
        this.tournamentsView = findViewById(R.id.tournaments);
        RequestQueue queue = Volley.newRequestQueue(this);
        this.matchAdapter = new RoomAdapter(this, this.matchList, queue);
        ((RecyclerView) this.matchesView).setAdapter(this.matchAdapter);
        this.tournamentAdapter = new TournamentAdapter(this.tournamentList);
        ((RecyclerView) this.tournamentsView).setAdapter(this.tournamentAdapter);
        findViewById(R.id.wallet).setOnClickListener(view -> startActivity(new Intent(this, WalletActivity.class)));
        // Shown before the requests start. It is a public field, so a listener holding the
        // activity can close it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.show();
        // The two requests run independently and may finish in either order. A failed match list
        // goes to MatchErrorListener, and a failed tournament list goes to RoomErrorListener.
        queue.add(new JsonArrayRequest("https://api.gameserver.example/LudoMatch.php", new MatchListListener(this), new MatchErrorListener()));
        queue.add(new JsonArrayRequest("https://api.gameserver.example/LudoTournament.php", new TournamentListListener(this), new RoomErrorListener()));
    }
}
