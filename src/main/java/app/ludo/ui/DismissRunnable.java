/*
 * Closes the activity's progress dialog when run; MatchListListener posts it with a delay after
 * each parsed match.
 */
package app.ludo.ui;

public final class DismissRunnable implements Runnable {
    public final MatchListListener listener;

    public DismissRunnable(MatchListListener matchListListener) {
        this.listener = matchListListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.activity.progressDialog.dismiss();
    }
}
