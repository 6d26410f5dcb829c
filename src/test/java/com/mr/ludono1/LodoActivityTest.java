/*
 * Robolectric tests of LodoActivity. Each test starts GameServer, stores a signed-in email,
 * launches the activity and waits for the lists to arrive. It then reads the bound RecyclerView
 * rows and the dialogs. The expected names, texts and room id are the data GameServer serves.
 */
package com.mr.ludono1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ludo.ui.MatchErrorListener;
import app.ludo.ui.RoomErrorListener;

import com.android.volley.VolleyError;

import gameserver.GameServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LodoActivityTest {
    @Before
    public void startServer() throws Exception {
        // start returns early once the server runs, so every test may call it.
        GameServer.start();
        // commit writes before the activity starts. The rows read this email when they send
        // join-status requests.
        RuntimeEnvironment.getApplication().getSharedPreferences("Login", Context.MODE_PRIVATE).edit().putString("Email", "player@example.com").commit();
    }

    /** Volley answers on its own threads and delivers on the main looper: idle it until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds, so at least 10 s of real sleep, before the final assertion fails
        // the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    static LodoActivity launch() throws InterruptedException {
        // setup runs create, start and resume, so onCreate has queued both list requests.
        LodoActivity activity = Robolectric.buildActivity(LodoActivity.class).setup().get();
        // Three matches and two tournaments are what the served data holds.
        waitFor(() -> activity.matchList.size() == 3 && activity.tournamentList.size() == 2);
        return activity;
    }

    static TextView row(View list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // ask only for bound positions.
        View row = ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the row itself is the TextView, as in TournamentAdapter's rows.
        return id == 0 ? (TextView) row : row.findViewById(id);
    }

    /**
     * Checks that the loading views give way to the lists and that row texts follow the adapters'
     * formats, such as 1 of 4 players for the second match.
     */
    @Test
    public void listsTheServersMatchesAndTournaments() throws Exception {
        LodoActivity activity = launch();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.matchesView.getVisibility());
        assertEquals(View.GONE, activity.tournamentLoading.getVisibility());
        assertEquals(View.VISIBLE, activity.tournamentsView.getVisibility());
        assertEquals("Room #2", row(activity.matchesView, 1, R.id.matchname).getText().toString());
        assertEquals("10:30 PM · Duo · Classic\nPrize 150 · Entry 40 · Players 1/4", row(activity.matchesView, 1, R.id.details).getText().toString());
        assertEquals("Night League\nSunday 8:00 PM · Duo · Quick\nPrize 2500 · Entry 200", row(activity.tournamentsView, 1, 0).getText().toString());
        // The loading dialog is expected to be closed once 3 s of looper time have passed after
        // the lists arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.progressDialog.isShowing());
    }

    /**
     * Calls both error listeners directly with an empty VolleyError after a successful load. The
     * loaded list and its visibility must stay as they were.
     */
    @Test
    public void failuresChangeNothing() throws Exception {
        LodoActivity activity = launch();
        new MatchErrorListener().onErrorResponse(new VolleyError());
        new RoomErrorListener().onErrorResponse(new VolleyError());
        assertEquals(3, activity.matchList.size());
        assertEquals(View.VISIBLE, activity.matchesView.getVisibility());
    }

    /**
     * Each row's join-status reply arrives separately, hence one wait per row. The first match was
     * joined, the second can be joined and the third is full.
     */
    @Test
    public void joinButtonsShowTheJoinState() throws Exception {
        LodoActivity activity = launch();
        waitFor(() -> row(activity.matchesView, 0, R.id.join).getText().toString().equals("Joined"));
        waitFor(() -> row(activity.matchesView, 1, R.id.join).getText().toString().equals("Join"));
        waitFor(() -> row(activity.matchesView, 2, R.id.join).getText().toString().equals("Match Full"));
        assertFalse(row(activity.matchesView, 0, R.id.join).isClickable());
    }

    /**
     * The dialog from the not-joined row is captured first, because getLatestDialog returns only
     * the newest dialog and the second click replaces it.
     */
    @Test
    public void roomSheetShowsTheRoomIdOfAJoinedMatchAndCopiesIt() throws Exception {
        LodoActivity activity = launch();
        waitFor(() -> row(activity.matchesView, 0, R.id.join).getText().toString().equals("Joined"));
        row(activity.matchesView, 1, R.id.join).performClick();
        Dialog notJoined = ShadowDialog.getLatestDialog();
        row(activity.matchesView, 0, R.id.join).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The room id is filled in by a later response, so the sheet is polled until it shows the
        // id.
        waitFor(() -> ((TextView) sheet.findViewById(R.id.roomtxt)).getText().toString().equals("48213907"));
        assertEquals("Room #1", ((TextView) sheet.findViewById(R.id.matchnamepp)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.online).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.offline).getVisibility());
        // The copy button must put the shown id on the clipboard.
        sheet.findViewById(R.id.roomcopy).performClick();
        assertEquals("48213907", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, notJoined.findViewById(R.id.offline).getVisibility());
        assertEquals(View.GONE, notJoined.findViewById(R.id.online).getVisibility());
    }
}
